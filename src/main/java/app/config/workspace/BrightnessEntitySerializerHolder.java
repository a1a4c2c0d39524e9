package app.config.workspace;

public final class BrightnessEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in BlurEntityModelSerializer.INSTANCE.
        return BlurEntityModelSerializer.INSTANCE;
    }
}
