/*
 * Resets the localization SDK's intervals, initialises it on the Robolectric application, and
 * wraps both a context and the application's resources. It then reads one bundled string through
 * each wrapper, and both must return the app's own text.
 */
package app.quarobex

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cyvinor.realtors.R
import localization.LocalizationSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Offline, with no downloaded data, the SDK's wrapped resources serve the bundled strings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalizedResourcesTest {

    @Test
    fun wrappedResourcesServeBundledStrings() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        LocalizationSdk.resetIntervals()
        LocalizationSdk.init(app)
        val context = LocalizationSdk.wrapContext(app, app)
        val resources = LocalizationSdk.wrapResources(app.resources)

        // The type is checked as well as the text, because plain unwrapped Resources would return
        // the same bundled string.
        assertTrue(resources is LocalizedResources)
        assertEquals("Use this address", resources.getString(R.string.address_action_label))
        assertEquals("Use this address", context.resources.getString(R.string.address_action_label))
    }
}
