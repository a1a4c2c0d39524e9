/*
 * Returns the shared AlbumDetailsScreenRouteSerializer instance as this route's
 * kotlinx.serialization serializer.
 */
package app.navigation.serializers;

import kotlinx.serialization.KSerializer;

public final class AlbumDetailsScreenRouteCompanion {
    public final KSerializer serializer() {
        return AlbumDetailsScreenRouteSerializer.INSTANCE;
    }
}
