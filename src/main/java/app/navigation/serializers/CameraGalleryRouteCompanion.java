/*
 * Returns the shared CameraGalleryRouteSerializer instance as this route's kotlinx.serialization
 * serializer.
 */
package app.navigation.serializers;

import kotlinx.serialization.KSerializer;

public final class CameraGalleryRouteCompanion {
    public final KSerializer serializer() {
        return CameraGalleryRouteSerializer.INSTANCE;
    }
}
