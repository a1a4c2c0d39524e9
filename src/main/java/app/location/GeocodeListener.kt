/*
 * Completion callback for a task, switched on kind. Kind 0 turns a location fix into a street,
 * number and city result, or into an error. Other kinds drop a keyed entry from a shared registry
 * and cancel its scheduled future. On the geocoding path, each outcome resumes the continuation
 * once with Result.success wrapping either a SuccessResult or an ErrorResult, so callers see
 * failures as values rather than exceptions.
 */
package app.location

import android.location.Address
import android.location.Geocoder
import android.location.Location
import app.state2.ErrorResult
import app.state2.SuccessResult
import java.io.IOException
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import kotlin.coroutines.Continuation
import logging.AppLogger
import F6.n
import F6.r

/**
 * Task completion listener. Kind 0 reverse-geocodes the location fix and resumes [continuation]
 * with the address; any other kind removes the entry [locale] from [source] and cancels the
 * scheduled future held in [continuation].
 */
class GeocodeListener(val source: Any, val locale: Serializable, val continuation: Any, val kind: Int) : F6.f_2 {
    override fun onComplete(task: F6.l_2) {
        when (kind) {
            0 -> {
                val location = task.n() as Location?
                val successful = task.r()
                @Suppress("UNCHECKED_CAST")
                val resultContinuation = continuation as Continuation<Any?>
                // Only a successful task with a fix whose accuracy radius is under 30 metres is
                // geocoded; a null fix or, say, accuracy 45f gives the AccuracyMessage error.
                if (successful && location != null && location.accuracy < 30f) {
                    val longitude = location.longitude
                    val latitude = location.latitude
                    val context = (source as AlbumNaming).context
                    val geocoderLocale = locale as Locale
                    // At most one address is requested. An IOException is treated as no result, so
                    // it leads to the incomplete-address error below.
                    val addresses: List<Address>? = try { Geocoder(context, geocoderLocale).getFromLocation(latitude, longitude, 1) } catch (e: IOException) { null }
                    val address: Address? = if (addresses != null) Ph.f_2.o0(addresses) as Address? else null
                    val subThoroughfare: String? = address?.subThoroughfare
                    // All three parts must be non-empty. Otherwise the address counts as
                    // incomplete and a ZenraNexError is returned.
                    if (!subThoroughfare.isNullOrEmpty() &&
                        !address?.thoroughfare.isNullOrEmpty() &&
                        !address?.locality.isNullOrEmpty()
                    ) {
                        // The empty-string fallbacks never apply here, because the check above
                        // ensured all three parts are non-empty.
                        val streetNumber = address?.subThoroughfare ?: ""
                        val street = address?.thoroughfare ?: ""
                        val city = address?.locality ?: ""
                        val model = app.location2.LocationModel(street, streetNumber, city)
                        resultContinuation.resumeWith(Result.success(SuccessResult(model)))
                    } else {
                        // Logs all three parts, so the one that is missing can be seen.
                        AppLogger.instance.error("LocationLocalDataSourceImpl - Incomplete address... subThoroughfare:${address?.subThoroughfare}/thoroughfare:${address?.thoroughfare}/locality:${address?.locality}")
                        val error = media.ingest.errors.ZenraNexError(5, false, false)
                        resultContinuation.resumeWith(Result.success(ErrorResult<Nothing>(error)))
                    }
                }
                else {
                    // Covers a failed task, a missing fix and a fix that is too inaccurate,
                    // without telling them apart.
                    val error = accuracy.AccuracyMessage()
                    resultContinuation.resumeWith(Result.success(ErrorResult<Nothing>(error)))
                }
            }
            else -> {
                val registry = source as d6.b_2
                val key = locale as String
                val future = continuation as ScheduledFuture<*>
                // The removal is synchronized on the registry's map, so concurrent completions
                // can't modify it at the same time.
                synchronized(registry.a) { registry.a.remove(key) }
                // Passing false cancels the future without interrupting it if it is already
                // running.
                future.cancel(false)
            }
        }
    }
}
