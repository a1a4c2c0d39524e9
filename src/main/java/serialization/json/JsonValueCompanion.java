package serialization.json;

/**
 * Always returns ValueSerializer.INSTANCE, the serializer named on JsonValue.
 */
public final class JsonValueCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
