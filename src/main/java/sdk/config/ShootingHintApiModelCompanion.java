/*
 * Returns ShootingHintApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class ShootingHintApiModelCompanion {

    public KSerializer serializer() {
        return ShootingHintApiModelSerializer.INSTANCE;
    }
}
