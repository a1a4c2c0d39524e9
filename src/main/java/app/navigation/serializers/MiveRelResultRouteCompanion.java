/*
 * Returns the shared MiveRelResultRouteSerializer instance as this route's kotlinx.serialization
 * serializer.
 */
package app.navigation.serializers;

import kotlinx.serialization.KSerializer;

public final class MiveRelResultRouteCompanion {
    public final KSerializer serializer() {
        return MiveRelResultRouteSerializer.INSTANCE;
    }
}
