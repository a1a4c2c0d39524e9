/*
 * Returns the kotlinx serializer of GyroscopeParametersApiModel, fetched from its companion
 * object.
 */
package camera.parameters;

import kotlinx.serialization.KSerializer;

public final class PrimarySerializers {
    public final KSerializer serializer() {
        return GyroscopeParametersApiModel.Companion.serializer();
    }
}
