/*
 * Returns YogaShotApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class YogaShotApiModelCompanion {

    public KSerializer serializer() {
        return YogaShotApiModelSerializer.INSTANCE;
    }
}
