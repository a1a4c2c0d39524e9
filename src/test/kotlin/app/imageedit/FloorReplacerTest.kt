package app.imageedit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthHeaderInterceptor
import app.config6.BACKEND_URL_PROPERTY
import app.config6.BuildEnvironmentProvider
import app.environment.accountUrl
import app.environment.miveRelUrl
import app.media2.MiveRelLocalDatasource
import app.media2.MiveRelRemoteDatasource
import app.network.NetworkCalls
import app.network.api.AuthApi
import app.network.api.WorkspaceApi
import app.network.models.SignInRequestApiModel
import app.network.models.SignInResponseApiModel
import app.prefs.PreferenceWatcher
import app.state2.SuccessResult
import app.store.PreferenceStore
import app.util2.AccessTokenProvider
import app.util2.IngestOwner
import app.util2.IngestionErrorCode
import app.util2.SessionProvider
import app.util2.SessionTokenProcessor
import app.util2.TokenStore
import app.util2.UserIdStore
import app.util2.UserProvider
import app.util2.WorkspaceOwner
import backend.BackendServer
import com.cyvinor.realtors.core.network.services.MiveRelService
import edition.StringSource
import feature.event.EditionType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * A floor replacement sent through FloorReplacer and MiveRelRemoteDatasource to the backend, polled
 * by ResultPoller until delivered, and kept for its media in the local store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FloorReplacerTest {
    private lateinit var server: BackendServer
    private val json = Json { ignoreUnknownKeys = true }

    @Before
    fun start() {
        server = BackendServer.start(
            """{"workspaces":[{"uuid":"ws-1","name":"Agency","credits":3}],
               "users":[{"email":"agent@example.com","password":"s3cret","workspace":"ws-1"}]}""",
        )
        System.setProperty(BACKEND_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty(BACKEND_URL_PROPERTY)
        server.stop()
    }

    private fun retrofit(baseUrl: String, client: OkHttpClient = OkHttpClient()) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    @Test
    fun floorReplacementIsGeneratedPolledAndKept() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()
        val signIn = NetworkCalls.requestWithOptionalCallback(
            retrofit(urls.accountUrl).create(AuthApi::class.java).login(SignInRequestApiModel("agent@example.com", "s3cret")),
            { response: SignInResponseApiModel -> response },
            message = "Signing in",
        )
        val tokens = (signIn as SuccessResult).data as SignInResponseApiModel
        val session = PreferenceWatcher(context)
        val source = lazy<PreferenceStore> { session }
        TokenStore(source).preferences.provider.sharedPreferences().edit()
            .putString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", tokens.accessToken).apply()
        UserIdStore(source).preferences.provider.sharedPreferences().edit()
            .putString("c1005e82-2970-4c53-b02c-67f21df6b8c2", tokens.idToken).apply()
        val prefs = session.getPrefs()
        SessionTokenProcessor(AccessTokenProvider(prefs), IngestionErrorCode(source), IngestOwner(source), WorkspaceOwner(source))
            .processTokens()
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(AccessTokenProvider(prefs), SessionProvider(prefs), UserProvider(prefs), environment))
            .build()
        val datasource = MiveRelRemoteDatasource(
            context,
            retrofit(urls.suiteUrl, client).create(WorkspaceApi::class.java),
            retrofit(urls.miveRelUrl, client).create(MiveRelService::class.java),
        )
        val local = MiveRelLocalDatasource()
        val edits = StringSource(datasource, local)
        val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(120, 90, 60)) }

        val result = FloorReplacer(edits, ResultPoller(edits)).replaceFloor(7, "media-1", "oak", photo)

        assertEquals(SuccessResult(Unit), result)
        val kept = local.results.value.getValue(7)
        assertEquals(EditionType.FLOOR_REPLACEMENT, kept.type)
        assertTrue(kept.url, kept.url.startsWith(server.mediaCdnUrl))
    }
}
