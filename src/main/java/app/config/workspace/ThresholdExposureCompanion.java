package app.config.workspace;

public final class ThresholdExposureCompanion {
    public final zi.a_2 serializer() {
        // Returns the serializer held in ThresholdExposureEntityModelSerializer.INSTANCE.
        return ThresholdExposureEntityModelSerializer.INSTANCE;
    }
}
