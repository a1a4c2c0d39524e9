/*
 * Stores one boolean and one string through PreferenceWatcher's preferences, then collects a
 * single-key flow through three FlagCollectors. Each collector gets the same sink and watcher but
 * a different stage number (2, 3, 4). Because all three push into one shared list, the final
 * assertion checks both the forwarded values and their call order.
 */
package app.prefs

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each changed preference key is answered with the stored value its stage reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlagCollectorTest {

    @Test
    fun forwardsTheStoredValuesOfItsStage() = runBlocking {
        val watcher = PreferenceWatcher(ApplicationProvider.getApplicationContext<Application>())
        // commit() writes synchronously, unlike apply(), so both values are in the store before
        // any collector reads them.
        watcher.getPrefs().edit()
            .putBoolean("e001d830-5d8d-4539-b611-a42c271b961e", true)
            .putString("e4dfad8a-d7af-4093-a43d-89da99c6714b", "ws-7")
            .commit()
        val seen = mutableListOf<Any?>()
        val sink = FlowCollector<Any?> { seen += it }

        flowOf("e001d830-5d8d-4539-b611-a42c271b961e").collect(FlagCollector(sink, watcher, 2))
        // This key is never written here, so the expected null shows that a missing entry is
        // forwarded as null rather than dropped from the list.
        flowOf("27225313-7176-4be5-9a36-d3619d913b3b").collect(FlagCollector(sink, watcher, 3))
        flowOf("e4dfad8a-d7af-4093-a43d-89da99c6714b").collect(FlagCollector(sink, watcher, 4))

        // The HDR flag, no stored user id, the workspace id.
        assertEquals(listOf(true, null, "ws-7"), seen)
    }
}
