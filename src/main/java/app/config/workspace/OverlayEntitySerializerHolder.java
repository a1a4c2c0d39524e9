package app.config.workspace;

public final class OverlayEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in OptionsItemsEntityModelSerializer.INSTANCE.
        return OptionsItemsEntityModelSerializer.INSTANCE;
    }
}
