package app.config.workspace;

public final class SaturationEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in FeedbackConfigEntityModelSerializer.INSTANCE.
        return FeedbackConfigEntityModelSerializer.INSTANCE;
    }
}
