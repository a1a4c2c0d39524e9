/*
 * Hands out the shared UnderApiModelSerializer instance as this companion's serializer.
 */
package app.model;

public final class ExtrasCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return UnderApiModelSerializer.INSTANCE;
    }
}
