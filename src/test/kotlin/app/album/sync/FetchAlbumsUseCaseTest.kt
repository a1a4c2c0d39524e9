package app.album.sync

import album3.AlbumRemoteDataSource
import album3.MediaRepository
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.album.repository.AlbumRepository
import app.album3.RequestOptions
import app.model3.MediaToIngestDomainModel
import app.network.models.AlbumRequestApiModel
import app.support.MediaSource
import kotlinx.coroutines.flow.flowOf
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
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * A page of the backend's albums fetched by FetchAlbumsUseCase in the order asked, narrowed by the
 * search, and stored on the device through the album sync (AlbumStatusSync); the second fetch
 * finds the stored rows by remote id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FetchAlbumsUseCaseTest {
    private lateinit var server: BackendServer
    private lateinit var db: PersistentDataBase
    private val json = Json { ignoreUnknownKeys = true }

    @Before
    fun start() {
        server = BackendServer.start(
            """{"workspaces":[{"uuid":"ws-1","name":"Agency","credits":3}],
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
    fun albumPagesAreFetchedSortedSearchedAndStored() = runBlocking {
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
        val mediaSource = object : MediaSource {
            override fun observeMedias(albumId: Int) = flowOf<List<MediaToIngestDomainModel>?>(emptyList())
        }
        val sync = AlbumStatusSync(repository, UpsertMediaContinuation(db.albumDao()), MediaFailureChecker(mediaSource))
        for ((name, reference) in listOf("12 Garden Lane" to "REF-1", "3 Harbour Road" to "REF-2")) {
            NetworkCalls.requestWithOptionalCallback(api.createAlbum(AlbumRequestApiModel(name, reference)), { it }, message = "Creating album")
            Thread.sleep(5)
        }
        val fetchAlbums = FetchAlbumsUseCase(repository, userProvider, sync)

        val page = (fetchAlbums(1, RequestOptions.ASC) as SuccessResult).data
        assertEquals(listOf("12 Garden Lane", "3 Harbour Road"), page.map { it.name })
        // Stored on the device for the signed-in user, with their remote ids.
        val stored = AlbumQuery(repository, userProvider).loadAlbums()
        assertEquals(page.map { it.remoteId }.toSet(), stored.map { it.remoteId }.toSet())

        val newestFirst = (fetchAlbums(1, RequestOptions.DESC) as SuccessResult).data
        assertEquals(listOf("3 Harbour Road", "12 Garden Lane"), newestFirst.map { it.name })
        val search = (fetchAlbums(1, RequestOptions.DESC, "garden") as SuccessResult).data
        assertEquals(listOf("12 Garden Lane"), search.map { it.name })
        // Fetching again matches the stored rows instead of adding new ones.
        assertEquals(2, AlbumQuery(repository, userProvider).loadAlbums().size)

        // One album found by its reference, and one opened by its local id, both read from the backend.
        assertEquals(SuccessResult(Unit), AlbumLookupUseCase(repository, userProvider, sync)("REF-2"))
        val harbour = AlbumQuery(repository, userProvider).loadAlbums().single { it.reference == "REF-2" }
        val opened = (GetAlbumUseCase(repository, userProvider, sync)(harbour.localId) as SuccessResult).data
        assertEquals("3 Harbour Road", opened?.name)
        assertEquals(harbour.localId, opened?.localId)
    }
}
