/*
 * Returns the shared AlbumDescriptionRouteSerializer instance as this route's
 * kotlinx.serialization serializer.
 */
package app.navigation.serializers;

import kotlinx.serialization.KSerializer;

public final class AlbumDescriptionRouteCompanion {
    public final KSerializer serializer() {
        return AlbumDescriptionRouteSerializer.INSTANCE;
    }
}
