package app.location

import accuracy.AccuracyMessage
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import app.state2.ErrorResult
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import media.ingest.errors.ZenraNexError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A location fix less precise than 30 metres gives no address but the accuracy error; a failed
 * lookup gives the incomplete-address error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeocodeListenerTest {
    /** What the listener answers for a fix of this accuracy (in metres). */
    private fun answerFor(accuracy: Float): Any? {
        var answer: Any? = null
        val continuation = Continuation<Any?>(EmptyCoroutineContext) { answer = it.getOrNull() }
        val fix = Location("fused").apply { latitude = 48.85; longitude = 2.35; this.accuracy = accuracy }
        val context = ApplicationProvider.getApplicationContext<Application>()

        GeocodeListener(AlbumNaming(context), Locale.FRANCE, continuation, 0)
            .onComplete(Tasks.forResult(fix as Any?))
        return answer
    }

    @Test
    fun impreciseFixIsRefused() {
        assertTrue((answerFor(45f) as ErrorResult<*>).error is AccuracyMessage)
    }

    /** A device geocoder whose lookup fails, as when the geocoding service can't be reached. */
    @Implements(Geocoder::class)
    class FailingGeocoder {
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            throw IOException("Service not available")
    }

    @Test
    @Config(shadows = [FailingGeocoder::class])
    fun failedLookupAnswersWithTheIncompleteAddressError() {
        assertEquals(5, ((answerFor(10f) as ErrorResult<*>).error as ZenraNexError).kind)
    }
}
