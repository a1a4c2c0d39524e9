package app.config.workspace;

public final class GlowEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in JsonConfigEntityModelSerializer.instance.
        return JsonConfigEntityModelSerializer.instance;
    }
}
