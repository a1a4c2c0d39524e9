package app.config.workspace;

public final class FilterSettingsSerializerHolder {
    /**
     * Returns the serializer held in MiveRelConfigEntityModelSerializer.INSTANCE.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return MiveRelConfigEntityModelSerializer.INSTANCE;
    }
}
