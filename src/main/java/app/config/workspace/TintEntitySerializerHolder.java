package app.config.workspace;

public final class TintEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in GuideLineEntityModelSerializer.INSTANCE.
        return GuideLineEntityModelSerializer.INSTANCE;
    }
}
