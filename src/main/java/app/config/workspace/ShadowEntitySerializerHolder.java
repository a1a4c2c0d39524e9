package app.config.workspace;

public final class ShadowEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in FeedbackConfigItemEntityModelSerializer.INSTANCE.
        return FeedbackConfigItemEntityModelSerializer.INSTANCE;
    }
}
