package app.config.workspace;

public final class LutEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in MediaEntityModelSerializer.INSTANCE.
        return MediaEntityModelSerializer.INSTANCE;
    }
}
