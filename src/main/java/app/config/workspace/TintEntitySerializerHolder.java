package app.config.workspace;

public final class TintEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in GuideLineEntityModelSerializer.INSTANCE.
        return GuideLineEntityModelSerializer.INSTANCE;
    }
}
