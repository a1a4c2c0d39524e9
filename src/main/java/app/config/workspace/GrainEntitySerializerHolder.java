package app.config.workspace;

public final class GrainEntitySerializerHolder {
    public final zi.a_2 serializer() {
        // Returns the serializer held in GrainEntityModelSerializer.INSTANCE.
        return GrainEntityModelSerializer.INSTANCE;
    }
}
