/*
 * Turns the fused location provider's callback-based current-location request into a suspend call.
 * The coroutine waits until the completion listener resumes it, or it resumes at once with an
 * ErrorResult if starting the request throws.
 */
package location

import android.location.Location
import logging.AppLogger
import app.location.AlbumNaming
import app.location.GeocodeListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnCompleteListener
import app.state2.ErrorResult
import media.ingest.errors.ZenraNexError
import java.util.Locale
import kotlin.coroutines.resume

class LocationLocalDataSource(val locationProvider: AlbumNaming) {

    suspend fun getCurrentLocation(language: Locale):Any{
        // Needs ACCESS_FINE_LOCATION: without it getCurrentLocation throws SecurityException,
        // which the catch below turns into an ErrorResult.
        val albumNaming = locationProvider
        // The continuation must be resumed exactly once: either by GeocodeListener, which receives
        // cont, or by the catch block below.
        return kotlin.coroutines.suspendCoroutine { cont ->
            try {
                // The null cancellation token means this request is never cancelled from here.
                LocationServices.getFusedLocationProviderClient(albumNaming.context)
                    .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                    .addOnCompleteListener(GeocodeListener(albumNaming, language, cont, 0) as OnCompleteListener<Location>)

              } catch (e: Exception){
                  AppLogger.error("LocationLocalDataSourceImpl - Error while getting current location ${e.message}")
                  // Resuming with an ErrorResult means the caller receives a value instead of an
                  // exception.
                  cont.resume(ErrorResult<Nothing>(ZenraNexError(5, false, false)))
              }
        }
    }

}
