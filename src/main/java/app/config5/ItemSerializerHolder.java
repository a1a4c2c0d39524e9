package app.config5;

public final class ItemSerializerHolder {
    /**
     * Always returns the same static serializer instance; nothing is created per call.
     */
    public final serialization.TypeSerializer serializer() {
        return AppConfigSettingsApiModelSerializer.instance;
    }
}
