/*
 * Returns the shared CameraScreenRouteSerializer instance as this route's kotlinx.serialization
 * serializer.
 */
package app.navigation.serializers;

import kotlinx.serialization.KSerializer;

public final class CameraScreenRouteCompanion {
    public final KSerializer serializer() {
        return CameraScreenRouteSerializer.INSTANCE;
    }
}
