package serialization.json;

/**
 * Always returns ValueSerializer.INSTANCE, the serializer named on JsonValue.
 */
public final class JsonValueCompanion {
    public final zi.a_2 serializer() {
        return ValueSerializer.INSTANCE;
    }
}
