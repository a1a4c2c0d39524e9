package app.config.workspace;

public final class OverlayEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in OptionsItemsEntityModelSerializer.INSTANCE.
        return OptionsItemsEntityModelSerializer.INSTANCE;
    }
}
