package app.config.workspace;

public final class ExposureSettingsSerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in
        // MiveRelFloorReplacementConfigEntityModelSerializer.INSTANCE.
        return MiveRelFloorReplacementConfigEntityModelSerializer.INSTANCE;
    }
}
