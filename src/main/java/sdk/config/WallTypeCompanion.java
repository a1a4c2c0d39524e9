/*
 * Returns WallTypeSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class WallTypeCompanion {

    public KSerializer serializer() {
        return WallTypeSerializer.INSTANCE;
    }
}
