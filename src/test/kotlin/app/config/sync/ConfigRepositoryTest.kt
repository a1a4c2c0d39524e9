package app.config.sync

import android.content.Context
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.album.db.ConfigQueryCallable
import app.auth.AuthHeaderInterceptor
import app.config6.BACKEND_URL_PROPERTY
import app.config6.BuildEnvironmentProvider
import app.environment.accountUrl
import app.environment.configUrl
import app.network.NetworkCalls
import app.network.api.AuthApi
import app.network.api.SiteConfigApi
import app.network.api.WorkspaceApi
import app.network.models.SignInRequestApiModel
import app.network.models.SignInResponseApiModel
import app.state2.SuccessResult
import app.util2.AccessTokenProvider
import app.util2.SessionProvider
import app.util2.UserProvider
import appconfig.AppConfigEntity
import backend.BackendServer
import com.cyvinor.realtors.persistence.PersistentDataBase
import datasourceimpl.DatabaseProviderImpl
import datasourceimpl.RemoteSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** App and workspace config fetched from the backend stand-in, stored in Room and observed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigRepositoryTest {
    private lateinit var server: BackendServer
    private lateinit var db: PersistentDataBase

    @Before
    fun start() {
        server = BackendServer.start(
            """{"workspaces":[{"uuid":"ws-1","name":"Agency","credits":3}],
               "users":[{"email":"agent@example.com","password":"s3cret","workspace":"ws-1"}]}""",
        )
        System.setProperty(BACKEND_URL_PROPERTY, server.baseUrl)
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PersistentDataBase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun stop() {
        db.close()
        System.clearProperty(BACKEND_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun syncedConfigsAreStoredAndObserved() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()
        val json = Json { ignoreUnknownKeys = true }
        fun retrofit(url: String, client: OkHttpClient = OkHttpClient()) = Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val signIn = NetworkCalls.requestWithOptionalCallback(
            retrofit(urls.accountUrl).create(AuthApi::class.java).login(SignInRequestApiModel("agent@example.com", "s3cret")),
            { response: SignInResponseApiModel -> response },
            message = "Signing in",
        )
        val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        prefs.edit().putString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", ((signIn as SuccessResult).data as SignInResponseApiModel).accessToken).apply()
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(AccessTokenProvider(prefs), SessionProvider(prefs), UserProvider(prefs), environment))
            .build()
        val repository = ConfigRepository(
            DatabaseProviderImpl(db.configDao()),
            RemoteSourceImpl(retrofit(urls.configUrl).create(SiteConfigApi::class.java), retrofit(urls.suiteUrl, client).create(WorkspaceApi::class.java)),
        )

        assertNull(repository.observeWorkspaceConfig().first())
        val appConfig = (repository.syncAppConfig() as SuccessResult).data
        assertEquals("4.9.1", appConfig.latestAndroidVersion)
        val query = RoomSQLiteQuery.acquire("SELECT * FROM app_config", 0)
        val stored = ConfigQueryCallable(db.configDao(), query, 0).call() as AppConfigEntity
        assertEquals(server.baseUrl + "pages/help", stored.settingsHelpCenter["en"])

        assertEquals(SuccessResult(Unit), repository.syncWorkConfig("ws-1"))
        val observed = repository.observeWorkspaceConfig().first()!!
        assertEquals("Editing options", observed.theme.editingOptionsTitle["en"])
        assertEquals(true, observed.setup.mediaNameDisplay)
    }
}
