package app.config.workspace;

public final class FilterEntitySerializerHolder {
    /**
     * Returns the serializer held in ThemeEntityModelSerializer.INSTANCE.
     */
    public final zi.a_2 serializer() {
        return ThemeEntityModelSerializer.INSTANCE;
    }
}
