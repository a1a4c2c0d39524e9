package serialization.json;

/**
 * Always returns ElementSerializer.INSTANCE, the serializer named on JsonElement.
 */
public final class JsonElementCompanion {
    public final zi.a_2 serializer() {
        return ElementSerializer.INSTANCE;
    }
}
