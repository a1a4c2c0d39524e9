package album.details.ui

import album.event.OnDeleteAlbumClicked
import album3.AlbumRemoteDataSource
import album3.MediaRepository
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.album.photos.LocalAlbumsDataSource
import app.album.repository.AlbumRepository
import app.album.sync.AccountLookup
import app.album.sync.AlbumStatusResolver
import app.album.sync.AlbumStatusSync
import app.album.sync.CreateAlbumUseCase
import app.album.sync.DeleteAlbumUseCase
import app.album.sync.FailedAlbumMarker
import app.album.sync.GetAlbumUseCase
import app.album.sync.IngestDao
import app.album.sync.MediaFailureChecker
import app.album.sync.PendingUploadSync
import app.album.sync.UpsertMediaContinuation
import app.analytics2.AnalyticsEvent
import app.analytics2.Track
import app.auth.AuthHeaderInterceptor
import app.cleanup.MediaCleaner
import app.config6.BACKEND_URL_PROPERTY
import app.config6.BuildEnvironmentProvider
import app.coroutines.CoroutineDispatchers
import app.environment.accountUrl
import app.events.EventLauncher
import app.media5.ZenraNexRepository
import app.navigation.Navigator
import app.network.NetworkCalls
import app.network.api.AuthApi
import app.network.api.WorkspaceApi
import app.network.models.AlbumApiModel
import app.network.models.SignInRequestApiModel
import app.network.models.SignInResponseApiModel
import app.notice.NoticeQueue
import app.prefs.PreferenceWatcher
import app.state2.SuccessResult
import app.store.PreferenceStore
import app.strings.StringResolver
import app.support.ItemListRunner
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import java.util.Collections
import java.util.Date

/**
 * Deleting an album from the album details screen: the view model deletes it on the backend and
 * on the device (album row and folder), and tracks "Delete Album Clicked".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlbumDetailsViewModelTest {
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
    fun deletingTheAlbumRemovesItOnTheBackendAndOnTheDevice() = runBlocking {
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
        val localSource = MediaRepository(context, db.albumDao(), db.albumInformationDao())
        val repository = AlbumRepository(localSource, AlbumRemoteDataSource(api))

        val localId = (CreateAlbumUseCase(repository, userProvider)("12 Garden Lane", Date()) as SuccessResult).data
        assertTrue(AccountLookup(repository, userProvider).resolve(localId) is SuccessResult)
        val album = repository.localSource.observeAlbum(localId).first()!!
        val folder = localSource.getAlbumDirectory(localId, (userProvider() as SuccessResult).value).apply { mkdirs() }

        val medias = ZenraNexRepository(db.zenraNexDao(), db.mediaDao())
        val ingestDao = IngestDao(db)
        val tracked = Collections.synchronizedList(mutableListOf<AnalyticsEvent>())
        val dispatchers = CoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        val viewModel = AlbumDetailsViewModel(
            dispatchers,
            DeleteAlbumUseCase(repository, userProvider, LocalAlbumsDataSource(medias), MediaCleaner(medias)),
            PendingUploadSync(ingestDao, medias, ItemListRunner(db)),
            FailedAlbumMarker(localSource, ingestDao, medias),
            GetAlbumUseCase(repository, userProvider, AlbumStatusSync(repository, UpsertMediaContinuation(db.albumDao()), MediaFailureChecker(medias))),
            AlbumStatusResolver(repository, userProvider),
            repository,
            medias,
            Navigator(EventLauncher(dispatchers)),
            AlbumEventTracker { tracked.add(it) },
            NoticeQueue(),
            StringResolver(context),
        )

        viewModel.onInteraction(OnDeleteAlbumClicked(localId, album.remoteId!!))

        withTimeout(10_000) {
            while (repository.localSource.observeAlbum(localId).first() != null) delay(50)
        }
        assertTrue(!folder.exists())
        val listed = NetworkCalls.requestWithOptionalCallback(
            api.getAlbums(50, "", 1, "", "desc", ""),
            { albums: ArrayList<AlbumApiModel> -> albums },
            message = "Fetching albums",
        )
        assertEquals(emptyList<AlbumApiModel>(), (listed as SuccessResult).data)
        withTimeout(5_000) { while (tracked.isEmpty()) delay(20) }
        assertEquals(Track("Delete Album Clicked", mapOf("screen" to "Album Details", "album_uuid" to album.remoteId!!)), tracked.single())
    }
}
