package app.config.workspace;

public final class HueEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in ExposureEntityModelSerializer.INSTANCE.
        return ExposureEntityModelSerializer.INSTANCE;
    }
}
