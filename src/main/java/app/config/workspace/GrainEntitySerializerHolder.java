/*
 * Returns GrainEntityModelSerializer.INSTANCE, the one object this holder's serializer() exposes.
 */
package app.config.workspace;

public final class GrainEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return GrainEntityModelSerializer.INSTANCE;
    }
}
