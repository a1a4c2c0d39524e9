package serialization.json;

/**
 * Always returns LiteralSerializer.INSTANCE, with no new serializer built.
 */
public final class JsonLiteralCompanion {
    public final zi.a_2 serializer() {
        return LiteralSerializer.INSTANCE;
    }
}
