/*
 * Returns the shared MiveRelRouteSerializer instance as this route's KSerializer.
 */
package app.navigation.serializers;

import kotlinx.serialization.KSerializer;

public final class MiveRelRouteCompanion {
    public final KSerializer serializer() {
        return MiveRelRouteSerializer.INSTANCE;
    }
}
