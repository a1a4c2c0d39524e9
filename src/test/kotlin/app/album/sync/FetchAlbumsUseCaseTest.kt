package app.album.sync

import album3.AlbumRemoteDataSource
import album3.MediaRepository
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.album.repository.AlbumRepository
import app.album3.RequestOptions
import app.model3.MediaToIngestDomainModel
import app.network.models.AlbumRequestApiModel
import app.support.MediaSource
import kotlinx.coroutines.flow.flowOf
import app.network.NetworkCalls
import app.state2.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.TestBackend

/**
 * A page of the backend's albums fetched by FetchAlbumsUseCase in the order asked, narrowed by the
 * search, and stored on the device through the album sync (AlbumStatusSync); the second fetch
 * finds the stored rows by remote id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FetchAlbumsUseCaseTest {
    private lateinit var backend: TestBackend

    @Before
    fun start() {
        backend = TestBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun albumPagesAreFetchedSortedSearchedAndStored() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val session = backend.signIn()
        val userProvider = session.userProvider
        val api = session.api
        val repository = AlbumRepository(
            MediaRepository(context, backend.db.albumDao(), backend.db.albumInformationDao()),
            AlbumRemoteDataSource(api),
        )
        val mediaSource = object : MediaSource {
            override fun observeMedias(albumId: Int) = flowOf<List<MediaToIngestDomainModel>?>(emptyList())
        }
        val sync = AlbumStatusSync(repository, UpsertMediaContinuation(backend.db.albumDao()), MediaFailureChecker(mediaSource))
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
