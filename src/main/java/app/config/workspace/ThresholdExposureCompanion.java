/*
 * Reached through ThresholdExposureEntityModel.Companion; serializer() returns
 * ThresholdExposureEntityModelSerializer.INSTANCE.
 */
package app.config.workspace;

public final class ThresholdExposureCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ThresholdExposureEntityModelSerializer.INSTANCE;
    }
}
