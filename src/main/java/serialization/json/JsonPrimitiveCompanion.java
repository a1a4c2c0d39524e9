package serialization.json;

/**
 * Always returns PrimitiveSerializer.INSTANCE; no new serializer is built.
 */
public final class JsonPrimitiveCompanion {
    public final zi.a_2 serializer() {
        return PrimitiveSerializer.INSTANCE;
    }
}
