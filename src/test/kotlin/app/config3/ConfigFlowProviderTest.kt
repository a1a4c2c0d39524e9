package app.config3

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.configsource.ConfigSource
import app.prefs.PreferenceWatcher
import app.util2.SettingsStore
import app.workspace.WorkspaceLocalSource
import com.cyvinor.realtors.persistence.PersistentDataBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The current workspace: its id from the session preferences, its row from Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigFlowProviderTest {
    @Test
    fun emitsTheStoredWorkspaceOfTheStoredId() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = Room.inMemoryDatabaseBuilder(context, PersistentDataBase::class.java).allowMainThreadQueries().build()
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO workspace VALUES ('ws-1', 'Agency', 0, 1, 1, 0, 'Net', '#fff', 'logo', 1)",
        )
        val watcher = PreferenceWatcher(context)
        watcher.getPrefs().edit().putString("e4dfad8a-d7af-4093-a43d-89da99c6714b", "ws-1").commit()

        val provider = ConfigFlowProvider(ConfigSource(WorkspaceLocalSource(db.networkDao())), SettingsStore(lazyOf(watcher)))
        val workspace = provider.buildFlow().first()

        assertEquals("Agency", workspace.name)
        assertEquals("Net", workspace.network.name)
        db.close()
    }
}
