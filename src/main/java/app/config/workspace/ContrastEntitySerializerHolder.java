package app.config.workspace;

public final class ContrastEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in ContactDetailsEntityModelSerializer.INSTANCE.
        return ContactDetailsEntityModelSerializer.INSTANCE;
    }
}
