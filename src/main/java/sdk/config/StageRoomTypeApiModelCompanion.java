/*
 * Returns StageRoomTypeApiModelSerializer.INSTANCE, the same singleton serializer on every call.
 */
package sdk.config;

import kotlinx.serialization.KSerializer;

public final class StageRoomTypeApiModelCompanion {

    public KSerializer serializer() {
        return StageRoomTypeApiModelSerializer.INSTANCE;
    }
}
