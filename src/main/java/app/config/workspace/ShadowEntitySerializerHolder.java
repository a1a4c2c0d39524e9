package app.config.workspace;

public final class ShadowEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in FeedbackConfigItemEntityModelSerializer.INSTANCE.
        return FeedbackConfigItemEntityModelSerializer.INSTANCE;
    }
}
