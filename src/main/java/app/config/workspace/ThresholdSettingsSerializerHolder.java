package app.config.workspace;

public final class ThresholdSettingsSerializerHolder {
    /**
     * Returns the serializer held in ThresholdSettingsEntityModelSerializer.INSTANCE.
     */
    public final zi.a_2 serializer() {
        return ThresholdSettingsEntityModelSerializer.INSTANCE;
    }
}
