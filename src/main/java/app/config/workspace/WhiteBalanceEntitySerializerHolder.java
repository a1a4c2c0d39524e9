package app.config.workspace;

public final class WhiteBalanceEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in HomeStagingStyleConfigSerializer.instance.
        return HomeStagingStyleConfigSerializer.instance;
    }
}
