/*
 * Returns the shared AlbumDescriptionInformationRouteSerializer instance as this route's
 * kotlinx.serialization serializer.
 */
package app.navigation.serializers;

import kotlinx.serialization.KSerializer;

public final class AlbumDescriptionInformationRouteCompanion {
    public final KSerializer serializer() {
        return AlbumDescriptionInformationRouteSerializer.INSTANCE;
    }
}
