package app.album.sync

import album3.AlbumRemoteDataSource
import album3.MediaRepository
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.album.errors.InsufficientCreditsError
import app.album.repository.AlbumRepository
import app.album3.IngestionStatus
import app.auth.AuthHeaderInterceptor
import app.config6.BACKEND_URL_PROPERTY
import app.config6.BuildEnvironmentProvider
import app.environment.accountUrl
import app.network.NetworkCalls
import app.network.api.AuthApi
import app.network.api.WorkspaceApi
import app.network.models.AlbumApiModel
import app.network.models.SignInRequestApiModel
import app.network.models.SignInResponseApiModel
import app.prefs.PreferenceWatcher
import app.state2.ErrorResult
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.Date

/**
 * A new album is stored on the device by CreateAlbumUseCase, then posted to the backend through
 * AlbumRepository (AccountLookup) which keeps the remote id; with no property credit left the
 * backend refuses the next one and the repository gives InsufficientCreditsError.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateAlbumUseCaseTest {
    private lateinit var server: BackendServer
    private lateinit var db: PersistentDataBase
    private val json = Json { ignoreUnknownKeys = true }

    @Before
    fun start() {
        server = BackendServer.start(
            """{"workspaces":[{"uuid":"ws-1","name":"Agency","credits":1}],
               "users":[{"email":"agent@example.com","password":"s3cret","workspace":"ws-1"}]}""",
        )
        System.setProperty(BACKEND_URL_PROPERTY, server.baseUrl)
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PersistentDataBase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun stop() {
        db.close()
        System.clearProperty(BACKEND_URL_PROPERTY)
        server.stop()
    }

    private fun retrofit(baseUrl: String, client: OkHttpClient = OkHttpClient()) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    @Test
    fun albumIsCreatedLocallyPostedAndRefusedWithoutCredits() = runBlocking {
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
        val userProvider = UserProvider(prefs)
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(AccessTokenProvider(prefs), SessionProvider(prefs), userProvider, environment))
            .build()
        val api = retrofit(urls.suiteUrl, client).create(WorkspaceApi::class.java)
        val repository = AlbumRepository(
            MediaRepository(context, db.albumDao(), db.albumInformationDao()),
            AlbumRemoteDataSource(api),
        )
        val createAlbum = CreateAlbumUseCase(repository, userProvider)

        val localId = (createAlbum("12 Garden Lane", Date()) as SuccessResult).data
        val created = repository.localSource.observeAlbum(localId).first()!!
        assertEquals("12 Garden Lane", created.name)
        assertEquals(IngestionStatus.EDITING, created.status)
        assertNull(created.remoteId)

        assertTrue(AccountLookup(repository, userProvider).resolve(localId) is SuccessResult)
        val posted = repository.localSource.observeAlbum(localId).first()!!
        assertNotNull(posted.remoteId)
        val listed = NetworkCalls.requestWithOptionalCallback(
            api.getAlbums(50, "", 1, "", "desc", ""),
            { albums: ArrayList<AlbumApiModel> -> albums },
            message = "Fetching albums",
        )
        @Suppress("UNCHECKED_CAST")
        val remote = (listed as SuccessResult).data as List<AlbumApiModel>
        assertEquals(listOf(posted.remoteId), remote.map { it.uuid })
        assertEquals(created.reference, remote.single().reference)

        // The one credit is spent: the backend answers 423 for the next album.
        val secondId = (createAlbum("3 Harbour Road", Date()) as SuccessResult).data
        val refused = AccountLookup(repository, userProvider).resolve(secondId)
        assertTrue((refused as ErrorResult).error is InsufficientCreditsError)
        assertNull(repository.localSource.observeAlbum(secondId).first()!!.remoteId)
    }
}
