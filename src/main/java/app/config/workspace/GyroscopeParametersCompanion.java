/*
 * Reached through GyroscopeParametersEntityModel.Companion; serializer() returns
 * GyroscopeParametersEntityModelSerializer.INSTANCE.
 */
package app.config.workspace;

public final class GyroscopeParametersCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return GyroscopeParametersEntityModelSerializer.INSTANCE;
    }
}
