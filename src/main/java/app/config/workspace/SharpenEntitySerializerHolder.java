package app.config.workspace;

public final class SharpenEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in FloorReplacementConfigTemplateSerializer.instance.
        return FloorReplacementConfigTemplateSerializer.instance;
    }
}
