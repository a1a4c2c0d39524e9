package serialization.json;

/**
 * Always returns kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE; no new serializer is built.
 */
public final class JsonPrimitiveCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE;
    }
}
