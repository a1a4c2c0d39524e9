/*
 * Hands out the shared ExposureApiModelSerializer instance as this companion's serializer.
 */
package app.model;

public final class SettingsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ExposureApiModelSerializer.INSTANCE;
    }
}
