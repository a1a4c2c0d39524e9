/*
 * Checks that a failed Places autocomplete request, with FailureLogger(0) as its failure listener,
 * logs exactly one message through Timber. A recording tree is planted inside the test and
 * uprooted after it, because Timber's forest is global and the tree would otherwise keep recording
 * in other tests.
 */
package app.address

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutocompleteFailureTest {

    private val logged = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged += message
        }
    }

    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun unreachablePlacesAutocompletionIsLogged() {
        Timber.plant(tree)
        // The address search's request as AutocompleteSearchCoroutine builds it, on the Places
        // client the app creates, with the failure listener it attaches.
        val request = FindAutocompletePredictionsRequest.builder().setQuery("12 rue de la Paix").build()
        Places.createClient(ApplicationProvider.getApplicationContext())
            .findAutocompletePredictions(request)
            .addOnFailureListener(FailureLogger(0))
        // Listeners added without an executor run on the main thread, so draining it delivers the
        // failure before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        // The exact text, including its trailing kotlin.Unit, must match.
        assertEquals(listOf("AddressPickerBottomSheetViewModel - Address auto completion failed kotlin.Unit"), logged)
    }
}
