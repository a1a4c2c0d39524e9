/*
 * Round-trips two navigation routes between the hand-written serializers and the generated
 * route.serializer(). Each direction is exercised once: the gallery route is encoded by
 * CameraGalleryRouteSerializer and decoded by the generated serializer, and the details route goes
 * the other way.
 */
package app.navigation.serializers

import com.cyvinor.realtors.core.navigation.routes.CameraGalleryRoute
import com.cyvinor.realtors.core.navigation.routes.MediaDetailsScreenRoute
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The hand-written route serializers write and read a route's arguments as the routes' own serializers do. */
class RouteSerializersTest {

    @Test
    fun routeArgumentsSurviveARoundTrip() {
        val gallery = CameraGalleryRoute(albumLocalId = 12, canRenameAlbum = true)
        val galleryJson = Json.encodeToString(CameraGalleryRouteSerializer, gallery)
        // Pins the exact JSON, so field names and their order must match what the generated
        // serializer produces.
        assertEquals("""{"albumLocalId":12,"canRenameAlbum":true}""", galleryJson)
        assertEquals(gallery, Json.decodeFromString(CameraGalleryRoute.serializer(), galleryJson))

        val details = MediaDetailsScreenRoute(albumLocalId = 3, selectedMediaLocalId = 41)
        val detailsJson = Json.encodeToString(MediaDetailsScreenRoute.serializer(), details)
        assertEquals(details, Json.decodeFromString(MediaDetailsScreenRouteSerializer, detailsJson))
    }
}
