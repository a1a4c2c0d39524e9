/*
 * Reached through ThresholdBlurEntityModel.Companion; serializer() returns
 * ThresholdBlurEntityModelSerializer.INSTANCE.
 */
package app.config.workspace;

public final class ThresholdBlurCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ThresholdBlurEntityModelSerializer.INSTANCE;
    }
}
