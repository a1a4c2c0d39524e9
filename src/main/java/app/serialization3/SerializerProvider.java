package app.serialization3;

public final class SerializerProvider {
    /**
     * Every call returns the same ModelSerializer.INSTANCE.
     */
    public final zi.a_2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
