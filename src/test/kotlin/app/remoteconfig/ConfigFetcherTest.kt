/*
 * Builds a ConfigFetcher for a signed-in user by storing a user id in the session preferences,
 * with an image collector over an album repository that never emits. runFetch runs on the IO
 * dispatcher while the test thread keeps idling Robolectric's main looper. Work posted to that
 * looper only runs when it is idled, so without the loop the fetch could not complete. The test
 * then checks completion and the minimum fetch interval left on the Remote Config instance.
 */
package app.remoteconfig

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import albumdata.AlbumRepository
import app.album3.AlbumDomainModel
import app.holder2.ProviderHolder
import app.util2.MediaLocalIdCallable
import app.util2.UserProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import media.upload.ImageCollector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Remote Config fetch for a signed-in user: settings applied, then the fetch listener resumes it offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigFetcherTest {
    @Test
    fun fetchCompletesOfflineWithTheHourlyInterval() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        // apply() updates the in-memory map at once, so UserProvider can read the id even before
        // the disk write finishes.
        prefs.edit().putString("27225313-7176-4be5-9a36-d3619d913b3b", "user-1").apply()
        val albums = object : AlbumRepository {
            override fun stateFlow(albumId: Int): Flow<AlbumDomainModel?> = emptyFlow()
        }
        val fetcher = ConfigFetcher(MediaLocalIdCallable(UserProvider(prefs)), ProviderHolder(ImageCollector(context, albums)))

        @Suppress("OPT_IN_USAGE")
        val run = GlobalScope.async(Dispatchers.IO) { fetcher.runFetch() }
        // Ten-second cap: a fetch that never completes ends the loop and fails the isCompleted
        // assertion instead of hanging the test run.
        val deadline = System.currentTimeMillis() + 10_000
        while (!run.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, run.isCompleted)
        // 3600 seconds is one hour, the interval the fetch settings leave on the shared instance.
        assertEquals(3600L, FirebaseRemoteConfig.getInstance().info.minimumFetchIntervalInSeconds)
    }
}
