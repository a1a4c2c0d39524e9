/*
 * Returns the shared LiteralSerializer.INSTANCE; no serializer is created per call.
 */
package serialization.json;

public final class JsonLiteralCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return LiteralSerializer.INSTANCE;
    }
}
