/*
 * Plants AppLogger in Timber and logs an error through the logging.AppLogger facade, then expects
 * the Crashlytics log to end with the level-tagged message. It then identifies a user and checks
 * the id in Crashlytics and the email in Datadog's user info. Every tree is uprooted after the
 * test so the planted one can't log into other tests.
 */
package app.logging

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config6.BuildEnvironmentProvider
import app.util2.SessionProvider
import app.util2.UserProvider
import com.datadog.android.Datadog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

/** The Application's logging set-up: the remote tree planted in Timber and the user identified. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteLogTreeTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("test", 0)

    @After
    fun tearDown() = Timber.uprootAll()

    @Test
    fun errorLoggedThroughTheFacadeReachesTheCrashLogAndTheUserIsIdentified() {
        // All three providers share one preferences file, so the logger and the identifier below
        // see the same session and user data.
        Timber.plant(AppLogger(SessionProvider(prefs), UserProvider(prefs), BuildEnvironmentProvider(context)))
        logging.AppLogger.error("HomeScreenAlbums - Error while loading cover", "albumId" to "42")
        // Only the ending of the last entry is compared, so any prefix and the albumId pair fall
        // outside the assertion; [E] marks the error level.
        assertTrue(FirebaseCrashlytics.getInstance().logs.last().endsWith("[E] HomeScreenAlbums - Error while loading cover"))

        // identify takes the id, then the email; the id is checked in Crashlytics and the email in
        // Datadog.
        UserIdentifier(context, SessionProvider(prefs), UserProvider(prefs), BuildEnvironmentProvider(context)).identify("user-1", "a@b.example")
        assertEquals("user-1", FirebaseCrashlytics.getInstance().userId)
        assertEquals("a@b.example", Datadog.userInfo["email"])
    }
}
