/*
 * Returns the single SetupEntityModelSerializer.INSTANCE, typed only as a raw KSerializer.
 */
package app.config.workspace;

public final class BokehEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return SetupEntityModelSerializer.INSTANCE;
    }
}
