package serialization.json;

/**
 * Always returns kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE, the serializer named on JsonElement.
 */
public final class JsonElementCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE;
    }
}
