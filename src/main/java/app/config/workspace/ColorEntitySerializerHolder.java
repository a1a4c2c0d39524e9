package app.config.workspace;

public final class ColorEntitySerializerHolder {
    /**
     * Returns the serializer held in MainEntityModelSerializer.INSTANCE.
     */
    public final zi.a_2 serializer() {
        return MainEntityModelSerializer.INSTANCE;
    }
}
