package app.config.workspace;

public final class SaturationEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in FeedbackConfigEntityModelSerializer.INSTANCE.
        return FeedbackConfigEntityModelSerializer.INSTANCE;
    }
}
