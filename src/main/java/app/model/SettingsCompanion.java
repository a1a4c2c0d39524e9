package app.model;

public final class SettingsCompanion {
    /**
     * This returns the one shared serializer object, not a new one per call.
     */
    public final zi.a_2 serializer() {
        return ExposureApiModelSerializer.INSTANCE;
    }
}
