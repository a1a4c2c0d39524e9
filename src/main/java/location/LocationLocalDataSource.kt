package location

import app.albumclient.AlbumClient
import logging.AppLogger
import app.config8.ConfigHolder
import app.location.AlbumNaming
import app.location.GeocodeListener
import app.locationapi.LocationApiClient
import app.apioptions.LocationRequestConfigs
import app.apioptions.LocationPriority
import app.state2.ErrorResult
import media.ingest.errors.ZenraNexError
import java.util.Locale
import kotlin.coroutines.resume

class LocationLocalDataSource(val locationProvider: ConfigHolder) {

    suspend fun getCurrentLocation(language: Locale):Any{
        // A failed cast here happens before suspending, so it reaches the caller instead of
        // becoming an ErrorResult.
        val albumNaming = locationProvider.instance as AlbumNaming
        return kotlin.coroutines.suspendCoroutine { cont ->
            try {
                LocationApiClient(albumNaming.context, LocationApiClient.api, LocationRequestConfigs.DEFAULT, LocationPriority.DEFAULT)
                    .request(AlbumClient())
                    .addListener(GeocodeListener(albumNaming, language, cont, 0))

              } catch (e: Exception){
                  AppLogger.error("LocationLocalDataSourceImpl - Error while getting current location ${e.message}")
                  // Catches only exceptions thrown while building the request or attaching the
                  // listener; a continuation may be resumed only once.
                  cont.resume(ErrorResult(ZenraNexError(5, false, false)))
              }
        }
    }

}
