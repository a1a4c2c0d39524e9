/*
 * Stateless holder whose single serializer() method returns another class's static INSTANCE field
 * as a raw KSerializer.
 */
package app.config.workspace;

public final class DenoiseEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in
        // MiveRelWallPaintingConfigEntityModelSerializer.INSTANCE.
        return MiveRelWallPaintingConfigEntityModelSerializer.INSTANCE;
    }
}
