package app.config.workspace;

public final class TextureEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in OrientationParametersEntityModelSerializer.INSTANCE.
        return OrientationParametersEntityModelSerializer.INSTANCE;
    }
}
