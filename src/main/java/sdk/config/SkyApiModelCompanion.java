/*
 * Returns SkyApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class SkyApiModelCompanion {

    public KSerializer serializer() {
        return SkyApiModelSerializer.INSTANCE;
    }

}
