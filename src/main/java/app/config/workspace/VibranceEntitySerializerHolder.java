package app.config.workspace;

public final class VibranceEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in RoomHintEntityModelSerializer.instance.
        return RoomHintEntityModelSerializer.instance;
    }
}
