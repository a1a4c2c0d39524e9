/*
 * Serves SkyReplacementConfigSerializer.INSTANCE from serializer(); the holder keeps no state.
 */
package app.config.workspace;

public final class CurveEntitySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return SkyReplacementConfigSerializer.INSTANCE;
    }
}
