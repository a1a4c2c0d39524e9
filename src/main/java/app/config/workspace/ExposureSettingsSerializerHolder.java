/*
 * Holds no state; serializer() returns a static INSTANCE field of another class, typed only as a
 * raw KSerializer with no element type.
 */
package app.config.workspace;

public final class ExposureSettingsSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in
        // MiveRelFloorReplacementConfigEntityModelSerializer.INSTANCE.
        return MiveRelFloorReplacementConfigEntityModelSerializer.INSTANCE;
    }
}
