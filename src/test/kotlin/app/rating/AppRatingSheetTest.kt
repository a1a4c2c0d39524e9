package app.rating

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import app.config6.BACKEND_URL_PROPERTY
import app.store.PreferenceStore
import backend.BackendServer
import com.cyvinor.realtors.AppFlowTest
import com.cyvinor.realtors.grantInstallPermissions
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testsupport.agentSeed

/**
 * The home's app rating sheet with the app's own graph (CyvinorApplication's Koin): raised, it
 * shows the stars; a rating picked and sent closes it for good (the has-seen preference the home
 * mapper reads is stored, the flag lowered).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRatingSheetTest : AppFlowTest() {
    @Test
    fun aRatingSentIsRecordedAndTheSheetIsNotShownAgain() {
        grantInstallPermissions()
        System.setProperty(BACKEND_URL_PROPERTY, BackendServer.start(agentSeed()).baseUrl)
        ApplicationProvider.getApplicationContext<android.app.Application>()
        val showAppRatingBottomSheet = MutableStateFlow(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppRatingBottomSheet(showAppRatingBottomSheet) }
        idle()
        val send = activity.getString(com.cyvinor.realtors.R.string.feedback_form_submit)
        val shown = nodes().flatMap { it.labels() }
        assertTrue(shown.toString(), "5" in shown && send !in shown)

        press("5")
        press(send)

        assertFalse(showAppRatingBottomSheet.value)
        assertFalse("5" in nodes().flatMap { it.labels() })
        val preferences = GlobalContext.get().get<PreferenceStore>().sharedPreferences()
        assertTrue(preferences.getBoolean("9aa3c98a-db0a-45fb-a697-dd9440d2c200", false))
    }
}
