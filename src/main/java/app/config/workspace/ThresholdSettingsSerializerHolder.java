package app.config.workspace;

public final class ThresholdSettingsSerializerHolder {
    /**
     * Returns the serializer held in ThresholdSettingsEntityModelSerializer.INSTANCE.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ThresholdSettingsEntityModelSerializer.INSTANCE;
    }
}
