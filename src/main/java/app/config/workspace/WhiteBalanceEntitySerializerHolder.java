package app.config.workspace;

public final class WhiteBalanceEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in HomeStagingStyleConfigSerializer.instance.
        return HomeStagingStyleConfigSerializer.INSTANCE;
    }
}
