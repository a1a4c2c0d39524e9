package serialization.json;

/**
 * Always returns PrimitiveSerializer.INSTANCE; no new serializer is built.
 */
public final class JsonPrimitiveCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PrimitiveSerializer.INSTANCE;
    }
}
