package app.config.workspace;

public final class ThresholdBlurCompanion {
    /**
     * Returns the serializer held in ThresholdBlurEntityModelSerializer.INSTANCE.
     */
    public final zi.a_2 serializer() {
        return ThresholdBlurEntityModelSerializer.INSTANCE;
    }
}
