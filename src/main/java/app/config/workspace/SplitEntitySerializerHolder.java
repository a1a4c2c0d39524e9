package app.config.workspace;

public final class SplitEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in HomeStagingConfigSerializer.instance.
        return HomeStagingConfigSerializer.INSTANCE;
    }
}
