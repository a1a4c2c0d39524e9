package app.config.workspace;

public final class DenoiseEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in
        // MiveRelWallPaintingConfigEntityModelSerializer.INSTANCE.
        return MiveRelWallPaintingConfigEntityModelSerializer.INSTANCE;
    }
}
