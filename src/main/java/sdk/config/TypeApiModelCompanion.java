/*
 * Returns TypeApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class TypeApiModelCompanion {

    public KSerializer serializer() {
        return TypeApiModelSerializer.INSTANCE;
    }

}
