package app.config.workspace;

public final class SharpenEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in FloorReplacementConfigTemplateSerializer.instance.
        return FloorReplacementConfigTemplateSerializer.INSTANCE;
    }
}
