package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthHeaderInterceptor
import app.config6.BACKEND_URL_PROPERTY
import app.config6.BuildEnvironmentProvider
import app.environment.accountUrl
import app.network.api.AuthApi
import app.network.api.WorkspaceApi
import app.network.models.AlbumApiModel
import app.network.models.CreditsApiModel
import app.network.models.UploadResponse
import app.network.models.AlbumRequestApiModel
import app.network.models.SignInRequestApiModel
import app.network.models.SignInResponseApiModel
import app.state2.SuccessResult
import app.common.getValueOrNull
import app.prefs.PreferenceWatcher
import app.store.PreferenceStore
import app.util2.AccessTokenProvider
import app.util2.IngestOwner
import app.util2.IngestionErrorCode
import app.util2.SessionTokenProcessor
import app.util2.TokenStore
import app.util2.UserIdStore
import app.util2.WorkspaceOwner
import app.util2.SessionProvider
import app.util2.UserProvider
import backend.BackendServer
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
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import sdk.config.WorkspaceConfigApiModel

/**
 * Sign-in tokens stored in the session preferences and read by SessionTokenProcessor; an album
 * created through WorkspaceApi on the authenticated client (AuthHeaderInterceptor with the stored
 * access token and workspace id) appears in the album list the backend stand-in gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkspaceApiAlbumsTest {
    private lateinit var server: BackendServer
    private val json = Json { ignoreUnknownKeys = true }

    @Before
    fun startBackend() {
        server = BackendServer.start(
            """{"workspaces":[{"uuid":"ws-1","name":"Agency","credits":3}],
               "users":[{"email":"agent@example.com","password":"s3cret","workspace":"ws-1"}]}""",
        )
        System.setProperty(BACKEND_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stopBackend() {
        System.clearProperty(BACKEND_URL_PROPERTY)
        server.stop()
    }

    private fun retrofit(baseUrl: String, client: OkHttpClient = OkHttpClient()) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    @Test
    fun createdAlbumIsListed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()

        val signIn = NetworkCalls.requestWithOptionalCallback(
            retrofit(urls.accountUrl).create(AuthApi::class.java).login(SignInRequestApiModel("agent@example.com", "s3cret")),
            { response: SignInResponseApiModel -> response },
            message = "Signing in",
        )
        val tokens = (signIn as SuccessResult).data as SignInResponseApiModel
        // Stored as the sign-in does, then the user and workspace ids taken from the tokens.
        val session = PreferenceWatcher(context)
        val source = lazy<PreferenceStore> { session }
        TokenStore(source).preferences.provider.sharedPreferences().edit()
            .putString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", tokens.accessToken).apply()
        UserIdStore(source).preferences.provider.sharedPreferences().edit()
            .putString("c1005e82-2970-4c53-b02c-67f21df6b8c2", tokens.idToken).apply()
        val prefs = session.getPrefs()
        SessionTokenProcessor(AccessTokenProvider(prefs), IngestionErrorCode(source), IngestOwner(source), WorkspaceOwner(source))
            .processTokens()
        assertEquals("ws-1", SessionProvider(prefs).getWorkspaceId().getValueOrNull())

        val client = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(AccessTokenProvider(prefs), SessionProvider(prefs), UserProvider(prefs), environment))
            .build()
        val api = retrofit(urls.suiteUrl, client).create(WorkspaceApi::class.java)

        val created = NetworkCalls.requestWithOptionalCallback(
            api.createAlbum(AlbumRequestApiModel("12 Garden Lane", "REF-12")),
            { album: AlbumApiModel -> album },
            message = "Creating album",
        )
        val album = (created as SuccessResult).data as AlbumApiModel

        val listed = NetworkCalls.requestWithOptionalCallback(
            api.getAlbums(50, "", 1, "", "desc", ""),
            { albums: ArrayList<AlbumApiModel> -> albums },
            message = "Fetching albums",
        )
        @Suppress("UNCHECKED_CAST")
        val albums = (listed as SuccessResult).data as List<AlbumApiModel>
        assertEquals(listOf(album.uuid), albums.map { it.uuid })
        assertEquals("12 Garden Lane", albums.single().name)
    }

    @Test
    fun workspaceCreditsAndCustomizationAreRead() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()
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
        val api = retrofit(urls.suiteUrl, client).create(WorkspaceApi::class.java)

        val workspace = NetworkCalls.requestWithOptionalCallback(api.getWorkspace("ws-1"), { it: UploadResponse -> it }, message = "Fetching workspace")
        val model = (workspace as SuccessResult).data as UploadResponse
        assertEquals("Agency", model.name)
        assertEquals(true, model.features?.referralProgram)
        assertEquals(false, model.isReferred)
        assertEquals(false, model.watermark?.isWatermarkMandatory)

        val credits = NetworkCalls.requestWithOptionalCallback(api.getWorkspaceCredits("ws-1"), { it: CreditsApiModel -> it }, message = "Fetching credits")
        assertEquals(3, ((credits as SuccessResult).data as CreditsApiModel).propertyCredit)

        val customization = NetworkCalls.requestWithOptionalCallback(
            api.getWorkspaceAppCustomization("ws-1"),
            { it: WorkspaceConfigApiModel -> it },
            message = "Fetching work config",
        )
        assertTrue(customization is SuccessResult)
    }
}
