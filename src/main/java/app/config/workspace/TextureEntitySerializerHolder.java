package app.config.workspace;

public final class TextureEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in OrientationParametersEntityModelSerializer.INSTANCE.
        return OrientationParametersEntityModelSerializer.INSTANCE;
    }
}
