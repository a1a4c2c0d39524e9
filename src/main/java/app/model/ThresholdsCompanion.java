/*
 * Hands out the shared ExposureThresholdApiModelSerializer instance, which Thresholds.Companion
 * returns as the serializer for Thresholds.
 */
package app.model;

public final class ThresholdsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ExposureThresholdApiModelSerializer.INSTANCE;
    }
}
