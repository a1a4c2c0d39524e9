package app.config.workspace;

public final class VibranceEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in RoomHintEntityModelSerializer.instance.
        return RoomHintEntityModelSerializer.INSTANCE;
    }
}
