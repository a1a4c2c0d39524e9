/*
 * A Robolectric test builds AlbumDetailsViewModel by hand over a TestBackend and creates an album
 * locally and on the backend. It then sends OnDeleteAlbumClicked and polls until the album row and
 * its folder are gone. Finally it lists the backend's albums, expecting none, and checks that
 * exactly one analytics event was tracked.
 */
package album.details.ui

import app.config.sync.ConfigRepository
import app.flow.CoroutineScopeProvider
import app.holder.MediaFeedbackUseCase
import app.network.api.SiteConfigApi
import app.network.api.WorkspaceApi
import datasourceimpl.DatabaseProviderImpl
import datasourceimpl.RemoteSourceImpl
import imagequality.ImageQualityAnalyzer
import imagequality.ImageQualityChecker
import retrofit2.Retrofit
import album.event.OnDeleteAlbumClicked
import album3.AlbumRemoteDataSource
import album3.MediaRepository
import albums.AlbumRepository as MediaSyncRepository
import app.album.sync.IoDispatcher
import app.config6.BuildEnvironmentProvider
import app.mapping.ViewStateMapper
import app.sync.ItemSyncer
import app.sync2.RecordMapper
import media.AlbumDao
import android.content.Context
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
import app.cleanup.MediaCleaner
import app.coroutines.CoroutineDispatchers
import app.events.EventLauncher
import app.media5.ZenraNexRepository
import app.navigation.Navigator
import app.network.NetworkCalls
import app.network.models.AlbumApiModel
import app.notice.NoticeQueue
import app.state2.SuccessResult
import app.strings.StringResolver
import app.support.ItemListRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Collections
import java.util.Date
import testsupport.TestBackend

/**
 * Deleting an album from the album details screen: the view model deletes it on the backend and
 * on the device (album row and folder), and tracks "Delete Album Clicked".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlbumDetailsViewModelTest {
    private lateinit var backend: TestBackend

    @Before
    fun start() {
        // A fresh TestBackend for each test keeps server and database state from carrying over
        // between tests.
        backend = TestBackend()
    }

    /**
     * JUnit runs this after each test even when the test fails, so the backend is always stopped.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun deletingTheAlbumRemovesItOnTheBackendAndOnTheDevice() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Every collaborator below takes this one session's userProvider and api, so all calls act
        // as the same signed-in user.
        val session = backend.signIn()
        val userProvider = session.userProvider
        val api = session.api
        // Both repositories sit on the backend's database, so the rows the view model deletes are
        // the same ones the test later observes.
        val localSource = MediaRepository(context, backend.db.albumDao(), backend.db.albumInformationDao())
        val repository = AlbumRepository(localSource, AlbumRemoteDataSource(api))

        // The cast to SuccessResult fails the test at once if creation returns an error.
        val localId = (CreateAlbumUseCase(repository, userProvider)("12 Garden Lane", Date()) as SuccessResult).data
        assertTrue(AccountLookup(repository, userProvider).resolve(localId) is SuccessResult)
        // The test needs remoteId to be non-null here, after the lookup above; otherwise the !! in
        // the interaction below throws.
        val album = repository.localSource.observeAlbum(localId).first()!!
        // mkdirs puts a real folder on disk for the delete to remove. The userProvider result is
        // cast to read the user value that the directory path is built from.
        val folder = localSource.getAlbumDirectory(localId, (userProvider() as SuccessResult).value).apply { mkdirs() }

        val medias = ZenraNexRepository(backend.db.zenraNexDao(), backend.db.mediaDao())
        val ingestDao = IngestDao(backend.db)
        // The list is synchronized because the tracker can add events from a coroutine thread
        // while the test thread reads the list.
        val tracked = Collections.synchronizedList(mutableListOf<AnalyticsEvent>())
        // Real dispatchers run the view model's work asynchronously. The test therefore polls for
        // effects instead of asserting right after onInteraction.
        val dispatchers = CoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        val viewModel = AlbumDetailsViewModel(
            dispatchers,
            DeleteAlbumUseCase(repository, userProvider, LocalAlbumsDataSource(medias), MediaCleaner(medias)),
            PendingUploadSync(ingestDao, medias, ItemListRunner(backend.db)),
            FailedAlbumMarker(localSource, ingestDao, medias),
            AlbumStatusResolver(repository, userProvider),
            repository,
            medias,
            Navigator(EventLauncher(dispatchers)),
            AlbumEventTracker { tracked.add(it) },
            NoticeQueue(),
            StringResolver(context),
            ItemSyncer(GetAlbumUseCase(repository, userProvider, AlbumStatusSync(repository, UpsertMediaContinuation(backend.db.albumDao()), MediaFailureChecker(medias))), IoDispatcher(localSource), MediaSyncRepository(api, RecordMapper(backend.db.mediaDao()))),
            ViewStateMapper(AlbumDao(backend.db.mediaDao()), medias),
            BuildEnvironmentProvider(context),
            context,
            userProvider,
            Retrofit.Builder().baseUrl("http://127.0.0.1/").build().let { retrofit ->
                MediaFeedbackUseCase(
                    ImageQualityAnalyzer(ImageQualityChecker()),
                    CoroutineScopeProvider(ConfigRepository(DatabaseProviderImpl(backend.db.configDao()), RemoteSourceImpl(retrofit.create(SiteConfigApi::class.java), retrofit.create(WorkspaceApi::class.java)))),
                )
            },
        )

        viewModel.onInteraction(OnDeleteAlbumClicked(localId, album.remoteId!!))

        // The loop keeps going while either the row or the folder still exists. For example, if
        // the row goes at 120 ms and the folder at 300 ms, the loop exits on the first check after
        // 300 ms. If 10 s pass first, withTimeout throws and the test fails.
        withTimeout(10_000) {
            // The row goes first, the folder after it: wait for both.
            while (repository.localSource.observeAlbum(localId).first() != null || folder.exists()) delay(50)
        }
        // The lambda returns the parsed list unchanged, and message only labels the request.
        val listed = NetworkCalls.requestWithOptionalCallback(
            api.getAlbums(50, "", 1, "", "desc", ""),
            { albums: ArrayList<AlbumApiModel> -> albums },
            message = "Fetching albums",
        )
        // An empty list shows that the remote delete reached the backend, not just the local one.
        assertEquals(emptyList<AlbumApiModel>(), (listed as SuccessResult).data)
        // The event can arrive after the deletion is already visible, so the test waits up to 5 s.
        // single() then fails if more than one event was tracked.
        withTimeout(5_000) { while (tracked.isEmpty()) delay(20) }
        assertEquals(Track("Delete Album Clicked", mapOf("screen" to "Album Details", "album_uuid" to album.remoteId!!)), tracked.single())
    }
}
