package billing.consume

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthTokenSource
import app.config3.ConfigFlowProvider
import app.configsource.ConfigSource
import app.licence.LicenceFetcher
import app.network.api.WorkspaceApi
import app.prefs.PreferenceWatcher
import app.retry.RetryPolicy
import app.retry.SubscriptionStore
import app.util2.SettingsStore
import app.workspace.WorkspaceLocalSource
import billing.SubscriptionStatus
import com.cyvinor.realtors.persistence.PersistentDataBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.PrefsStore
import retrofit2.Retrofit

/** A network workspace without a premium licence is on its trial. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetSubscriptionStatusUseCaseTest {
    @Test
    fun networkWorkspaceWithoutLicenceIsOnTrial() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = Room.inMemoryDatabaseBuilder(context, PersistentDataBase::class.java).allowMainThreadQueries().build()
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO workspace VALUES ('ws-1', 'Agency', 0, 1, 1, 0, 'Net', '#fff', 'logo', 1)",
        )
        val watcher = PreferenceWatcher(context)
        watcher.getPrefs().edit().putString("e4dfad8a-d7af-4093-a43d-89da99c6714b", "ws-1").commit()
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(WorkspaceApi::class.java)
        val useCase = GetSubscriptionStatusUseCase(
            ConfigFlowProvider(ConfigSource(WorkspaceLocalSource(db.networkDao())), SettingsStore(lazyOf(watcher))),
            PrefsStore(watcher),
            AuthTokenSource(LicenceFetcher(RetryPolicy(api), SubscriptionStore(db.zenraNexBatchDao()))),
        )

        assertEquals(SubscriptionStatus.TrialActive, useCase.execute())
        db.close()
    }
}
