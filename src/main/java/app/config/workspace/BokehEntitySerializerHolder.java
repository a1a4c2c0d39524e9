package app.config.workspace;

public final class BokehEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in SetupEntityModelSerializer.instance.
        return SetupEntityModelSerializer.instance;
    }
}
