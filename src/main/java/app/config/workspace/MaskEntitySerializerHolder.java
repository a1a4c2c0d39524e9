package app.config.workspace;

public final class MaskEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in OptionConfigEntityModelSerializer.INSTANCE.
        return OptionConfigEntityModelSerializer.INSTANCE;
    }
}
