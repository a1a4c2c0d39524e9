package app.config.workspace;

public final class VignetteEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in HomeStagingRoomTypeConfigSerializer.instance.
        return HomeStagingRoomTypeConfigSerializer.INSTANCE;
    }
}
