package app.config.workspace;

public final class VignetteEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in HomeStagingRoomTypeConfigSerializer.instance.
        return HomeStagingRoomTypeConfigSerializer.instance;
    }
}
