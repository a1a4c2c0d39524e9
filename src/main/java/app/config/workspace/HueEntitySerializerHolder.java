package app.config.workspace;

public final class HueEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in ExposureEntityModelSerializer.INSTANCE.
        return ExposureEntityModelSerializer.INSTANCE;
    }
}
