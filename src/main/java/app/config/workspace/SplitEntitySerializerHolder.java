package app.config.workspace;

public final class SplitEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in HomeStagingConfigSerializer.instance.
        return HomeStagingConfigSerializer.instance;
    }
}
