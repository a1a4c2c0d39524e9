package serialization.json;

/**
 * Always returns ElementSerializer.INSTANCE, the serializer named on JsonElement.
 */
public final class JsonElementCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ElementSerializer.INSTANCE;
    }
}
