/*
 * Builds a ConfigRepository over the test backend's config DAO and two Retrofit APIs, then syncs
 * the app config and one workspace config and checks what is stored. The site config API uses the
 * base URL from BuildEnvironmentProvider without the signed-in client. The workspace API uses the
 * suite URL with that client.
 */
package app.config.sync

import android.content.Context
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.album.db.ConfigQueryCallable
import app.config6.BuildEnvironmentProvider
import app.environment.configUrl
import app.network.api.SiteConfigApi
import app.network.api.WorkspaceApi
import app.state2.SuccessResult
import appconfig.AppConfigEntity
import datasourceimpl.DatabaseProviderImpl
import datasourceimpl.RemoteSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.TestBackend

/** App and workspace config fetched from the backend stand-in, stored in Room and observed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigRepositoryTest {
    private lateinit var backend: TestBackend

    @Before
    fun start() {
        backend = TestBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun syncedConfigsAreStoredAndObserved() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()
        val client = backend.signIn().client
        val repository = ConfigRepository(
            DatabaseProviderImpl(backend.db.configDao()),
            RemoteSourceImpl(backend.retrofit(urls.configUrl).create(SiteConfigApi::class.java), backend.retrofit(urls.suiteUrl, client).create(WorkspaceApi::class.java)),
        )

        // Nothing is stored yet, so the workspace config flow starts with null.
        assertNull(repository.observeWorkspaceConfig().first())
        val appConfig = (repository.syncAppConfig() as SuccessResult).data
        assertEquals("4.9.1", appConfig.latestAndroidVersion)
        // Reads the stored app config row straight through the DAO with a raw query, bypassing the
        // repository.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM app_config", 0)
        val stored = ConfigQueryCallable(backend.db.configDao(), query, 0).call() as AppConfigEntity
        // The help centre link is stored per language, here built from the backend's base URL.
        assertEquals(backend.server.baseUrl + "pages/help", stored.settingsHelpCenter["en"])

        // Syncing a workspace returns no data, only SuccessResult(Unit).
        assertEquals(SuccessResult(Unit), repository.syncWorkConfig("ws-1"))
        // After the sync, the flow's first value is the stored config; !! fails if there is none.
        val observed = repository.observeWorkspaceConfig().first()!!
        assertEquals("Editing options", observed.theme.editingOptionsTitle["en"])
        assertEquals(true, observed.setup.mediaNameDisplay)
    }
}
