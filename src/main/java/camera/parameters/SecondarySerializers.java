/*
 * Returns the kotlinx serializer of OrientationParametersApiModel, fetched from its companion
 * object.
 */
package camera.parameters;

import kotlinx.serialization.KSerializer;

public final class SecondarySerializers {
    public final KSerializer serializer() {
        return OrientationParametersApiModel.Companion.serializer();
    }
}
