package app.rating

import app.store.PreferenceStore
import backend.Album
import backend.Media
import backend.MediaVersion
import com.cyvinor.realtors.AppFlowTest
import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testsupport.agentSeed

/**
 * The home's app rating sheet from the app's start: for a workspace whose `app_rating` entry asks
 * after one delivered album, home shows the stars; a rating picked and sent closes it for good (the
 * has-seen preference the home mapper reads is stored).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRatingSheetTest : AppFlowTest() {
    @Test
    fun aRatingSentIsRecordedAndTheSheetIsNotShownAgain() {
        start(
            agentSeed(workspaceConfig = """{"setup":{"feedbacks":[{"name":"app_rating","triggerCount":1,"items":[]}]}}"""),
        ) { server ->
            // One album delivered (its media has its enhanced version) since the rating's start date.
            val agent = server.state.users.first()
            server.state.albums += Album("album-0", "Rue Haute", "REF-0", Date(), agent.workspaceId, agent.identifier)
            server.state.media += Media("media-0", "album-0", "photo0.jpg", Date(), "MREF-0", "mobile").apply {
                versions += MediaVersion("v-0", "media/v0", "media/v0", Date(), "original")
                versions += MediaVersion("v-1", "media/v1", "media/v1", Date(), "enhanced")
            }
        }
        signIn()
        waitFor { "Rue Haute" in text() }
        val send = activity.getString(com.cyvinor.realtors.R.string.feedback_form_submit)
        val shown = nodes().flatMap { it.labels() }
        assertTrue(shown.toString(), "5" in shown && send !in shown)

        press("5")
        press(send)

        assertFalse("5" in nodes().flatMap { it.labels() })
        val preferences = GlobalContext.get().get<PreferenceStore>().sharedPreferences()
        assertTrue(preferences.getBoolean("9aa3c98a-db0a-45fb-a697-dd9440d2c200", false))
    }
}
