package testsupport

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's geocoder for tests: Robolectric's answers per instance, and the app makes a new one
 * for each lookup; this one answers every instance with [addresses].
 */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        var addresses: List<Address> = emptyList()
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)
}
