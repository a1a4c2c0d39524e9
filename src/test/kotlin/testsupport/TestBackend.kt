/*
 * Starts a BackendServer from a JSON seed, points the app's backend URL system property at its
 * base URL and opens an in-memory Room database. stop undoes all three. signIn logs in through the
 * app's AuthApi, writes the returned tokens into the preference stores, runs SessionTokenProcessor
 * over them and builds an OkHttp client carrying the auth header interceptor. The returned Session
 * wraps that client in a WorkspaceApi. agentSeed gives the default seed: workspace ws-1 with the
 * given credits and one agent user, with workspaceConfig appended as an extra top-level key when
 * it is given.
 */
package testsupport

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthHeaderInterceptor
import app.config6.BACKEND_URL_PROPERTY
import app.config6.BuildEnvironmentProvider
import app.environment.accountUrl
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
import com.cyvinor.realtors.persistence.PersistentDataBase
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * One agent of one workspace, the seed most tests start the backend stand-in with; [workspaceConfig]
 * (JSON) replaces keys of the default workspace configuration.
 */
fun agentSeed(credits: Int = 3, workspaceConfig: String? = null) =
    """{"workspaces":[{"uuid":"ws-1","name":"Agency","credits":$credits}],
       "users":[{"email":"agent@example.com","password":"s3cret","workspace":"ws-1"}]""" +
        (workspaceConfig?.let { ""","workspaceConfig":$it""" } ?: "") + "}"

/**
 * The backend stand-in started from [seed] with the app's base URL pointed at it, and an in-memory
 * database; [stop] closes both.
 */
class TestBackend(seed: String = agentSeed()) {
    val server: BackendServer = BackendServer.start(seed)
    val context: Context = ApplicationProvider.getApplicationContext()
    val db: PersistentDataBase
    private val json = Json { ignoreUnknownKeys = true }

    init {
        // The property is set here, before any BuildEnvironmentProvider exists; environment below
        // is lazy, so it is first built after this line has run.
        System.setProperty(BACKEND_URL_PROPERTY, server.baseUrl)
        db = Room.inMemoryDatabaseBuilder(context, PersistentDataBase::class.java).allowMainThreadQueries().build()
    }

    val environment by lazy { BuildEnvironmentProvider(context) }

    /**
     * The database is closed and the property cleared before the server stops, so a later
     * TestBackend in the same JVM starts without this one's URL.
     */
    fun stop() {
        db.close()
        System.clearProperty(BACKEND_URL_PROPERTY)
        server.stop()
    }

    /**
     * The shared json has ignoreUnknownKeys set, so response fields the app's models lack do not
     * fail decoding.
     */
    fun retrofit(baseUrl: String, client: OkHttpClient = OkHttpClient()): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    /**
     * Signs in as the seed's agent and stores the tokens as the sign-in does, then the user and
     * workspace ids taken from them; the client carries the auth header.
     */
    fun signIn(): Session {
        // The mapper passes the response through unchanged, so a success carries the
        // SignInResponseApiModel itself.
        val signIn = NetworkCalls.requestWithOptionalCallback(
            retrofit(environment.baseUrls().accountUrl).create(AuthApi::class.java)
                .login(SignInRequestApiModel("agent@example.com", "s3cret")),
            { response: SignInResponseApiModel -> response },
            message = "Signing in",
        )
        // The cast throws ClassCastException when sign-in returns anything but a SuccessResult,
        // which fails the calling test at this point.
        val tokens = (signIn as SuccessResult).data as SignInResponseApiModel
        val session = PreferenceWatcher(context)
        val source = lazy<PreferenceStore> { session }
        // apply() updates the in-memory preferences at once, so the token is readable as soon as
        // this call returns.
        TokenStore(source).preferences.provider.sharedPreferences().edit()
            .putString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", tokens.accessToken).apply()
        UserIdStore(source).preferences.provider.sharedPreferences().edit()
            .putString("c1005e82-2970-4c53-b02c-67f21df6b8c2", tokens.idToken).apply()
        val prefs = session.getPrefs()
        // Runs only after both tokens are written, because it reads them back through the
        // preferences.
        SessionTokenProcessor(AccessTokenProvider(prefs), IngestionErrorCode(source), IngestOwner(source), WorkspaceOwner(source))
            .processTokens()
        val userProvider = UserProvider(prefs)
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(AccessTokenProvider(prefs), SessionProvider(prefs), userProvider, environment))
            .build()
        return Session(source, prefs, userProvider, client)
    }

    inner class Session(
        val source: Lazy<PreferenceStore>,
        val prefs: SharedPreferences,
        val userProvider: UserProvider,
        val client: OkHttpClient,
    ) {
        /**
         * The API sits on the suite URL and uses the authenticated client, so each call carries
         * the header that AuthHeaderInterceptor adds.
         */
        val api: WorkspaceApi = retrofit(environment.baseUrls().suiteUrl, client).create(WorkspaceApi::class.java)
    }
}
