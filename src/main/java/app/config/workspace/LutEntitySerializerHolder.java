package app.config.workspace;

public final class LutEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in MediaEntityModelSerializer.INSTANCE.
        return MediaEntityModelSerializer.INSTANCE;
    }
}
