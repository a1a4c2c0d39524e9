package app.camera2

import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import app.camera3.ShowMediaPicker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Importing from the gallery opens the system picker for several images of the supported types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickerRequestHandlerTest {

    private class RecordingLauncher : ActivityResultLauncher<Intent>() {
        val launched = ArrayList<Intent>()
        /**
         * Reading the contract throws, so the test fails if the handler uses anything but launch.
         */
        override val contract: ActivityResultContract<Intent, *> get() = throw UnsupportedOperationException()
        override fun launch(input: Intent, options: ActivityOptionsCompat?) { launched += input }
        override fun unregister() = Unit
    }

    @Test
    fun mediaPickerRequestLaunchesGetContentForManyImages() = runBlocking {
        val launcher = RecordingLauncher()
        val types = arrayOf("image/jpeg", "image/png")

        // emit suspends, hence the runBlocking around the test.
        PickerRequestHandler(launcher, 0).emit(ShowMediaPicker(types))

        // single() fails unless exactly one intent was launched.
        val intent = launcher.launched.single()
        assertEquals(Intent.ACTION_GET_CONTENT, intent.action)
        // The type stays broad while EXTRA_MIME_TYPES narrows it to the given list.
        assertEquals("image/*", intent.type)
        assertTrue(intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        // The same types must come back in the same order.
        assertArrayEquals(types, intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
    }
}
