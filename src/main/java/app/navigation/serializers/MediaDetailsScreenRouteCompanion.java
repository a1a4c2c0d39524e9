/*
 * Returns the shared MediaDetailsScreenRouteSerializer instance as this route's
 * kotlinx.serialization serializer.
 */
package app.navigation.serializers;

import kotlinx.serialization.KSerializer;

public final class MediaDetailsScreenRouteCompanion {
    public final KSerializer serializer() {
        return MediaDetailsScreenRouteSerializer.INSTANCE;
    }
}
