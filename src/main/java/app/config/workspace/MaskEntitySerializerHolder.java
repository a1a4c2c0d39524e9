package app.config.workspace;

public final class MaskEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in OptionConfigEntityModelSerializer.INSTANCE.
        return OptionConfigEntityModelSerializer.INSTANCE;
    }
}
