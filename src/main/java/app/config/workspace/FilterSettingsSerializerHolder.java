package app.config.workspace;

public final class FilterSettingsSerializerHolder {
    /**
     * Returns the serializer held in MiveRelConfigEntityModelSerializer.INSTANCE.
     */
    public final zi.a_2 serializer() {
        return MiveRelConfigEntityModelSerializer.INSTANCE;
    }
}
