package app.util2

import android.app.Application
import android.content.SharedPreferences
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.prefs.PreferenceWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After sign-in, the user and workspace ids are read from the stored tokens and kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTokenProcessorTest {

    private fun jwt(payload: String, flags: Int) =
        "header." + Base64.encodeToString(payload.toByteArray(), flags or Base64.NO_WRAP) + ".signature"

    /** Stores [accessToken] and an id token naming workspaces ws-7 and ws-8, then processes them. */
    private fun processTokens(accessToken: String): SharedPreferences {
        val watcher = PreferenceWatcher(ApplicationProvider.getApplicationContext<Application>())
        val prefs = watcher.getPrefs()
        prefs.edit()
            .putString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", accessToken)
            .putString("c1005e82-2970-4c53-b02c-67f21df6b8c2", jwt("""{"https://www.cyvinor.com/workspaces":["ws-7","ws-8"]}""", Base64.URL_SAFE))
            .commit()
        val store = lazyOf(watcher)

        SessionTokenProcessor(AccessTokenProvider(prefs), IngestionErrorCode(store), IngestOwner(store), WorkspaceOwner(store)).processTokens()
        return prefs
    }

    @Test
    fun storesTheUserAndWorkspaceFromTheTokens() {
        val prefs = processTokens(jwt("""{"https://www.cyvinor.com/actor_tracking":"user-42"}""", Base64.DEFAULT))

        assertEquals("user-42", prefs.getString("27225313-7176-4be5-9a36-d3619d913b3b", null))
        assertEquals("ws-7", prefs.getString("e4dfad8a-d7af-4093-a43d-89da99c6714b", null))
        // The user id store answers with what was kept.
        assertEquals("user-42", (UserProvider(prefs).get() as app.state2.SuccessResult).data)
    }

    @Test
    fun readsAnAccessTokenInTheUrlSafeAlphabet() {
        // "user>42" encodes with a '-', which only the URL-safe alphabet has.
        val accessToken = jwt("""{"https://www.cyvinor.com/actor_tracking":"user>42"}""", Base64.URL_SAFE)
        assertTrue(accessToken.contains('-'))

        val prefs = processTokens(accessToken)

        assertEquals("user>42", prefs.getString("27225313-7176-4be5-9a36-d3619d913b3b", null))
        assertEquals("ws-7", prefs.getString("e4dfad8a-d7af-4093-a43d-89da99c6714b", null))
    }
}
