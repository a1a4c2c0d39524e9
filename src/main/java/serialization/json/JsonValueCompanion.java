package serialization.json;

/**
 * Always returns kotlinx.serialization.json.JsonElementSerializer.INSTANCE, the serializer named on JsonValue.
 */
public final class JsonValueCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
    }
}
