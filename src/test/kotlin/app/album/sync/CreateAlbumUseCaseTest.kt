/*
 * Runs one album through creation, posting and refusal against a TestBackend seeded by
 * agentSeed(1). CreateAlbumUseCase stores the album locally with no remote id, and
 * AccountLookup.resolve posts it and writes the backend's uuid back. The backend's album list is
 * then read directly to confirm the post. A second album goes through the same steps after the
 * seed's one credit is spent.
 */
package app.album.sync

import album3.AlbumRemoteDataSource
import album3.MediaRepository
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.album.errors.InsufficientCreditsError
import app.album.repository.AlbumRepository
import app.album3.IngestionStatus
import app.network.NetworkCalls
import app.network.models.AlbumApiModel
import app.state2.ErrorResult
import app.state2.SuccessResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import java.util.Date
import testsupport.TestBackend
import testsupport.agentSeed

/**
 * A new album is stored on the device by CreateAlbumUseCase, then posted to the backend through
 * AlbumRepository (AccountLookup) which keeps the remote id; with no property credit left the
 * backend refuses the next one and the repository gives InsufficientCreditsError.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateAlbumUseCaseTest {
    private lateinit var backend: TestBackend

    @Before
    fun start() {
        backend = TestBackend(agentSeed(1))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun albumIsCreatedLocallyPostedAndRefusedWithoutCredits() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val session = backend.signIn()
        val userProvider = session.userProvider
        val api = session.api
        val repository = AlbumRepository(
            MediaRepository(context, backend.db.albumDao(), backend.db.albumInformationDao()),
            AlbumRemoteDataSource(api),
        )
        val createAlbum = CreateAlbumUseCase(repository, userProvider)

        // The cast to SuccessResult fails the test on any error result; the data is the new
        // album's local id.
        val localId = (createAlbum("12 Garden Lane", Date()) as SuccessResult).data
        // first() takes the current row from the flow; !! fails if the album is missing.
        val created = repository.localSource.observeAlbum(localId).first()!!
        assertEquals("12 Garden Lane", created.name)
        assertEquals(IngestionStatus.EDITING, created.status)
        // Creating is local only, so no remote id exists yet.
        assertNull(created.remoteId)

        assertTrue(AccountLookup(repository, userProvider).resolve(localId) is SuccessResult)
        val posted = repository.localSource.observeAlbum(localId).first()!!
        assertNotNull(posted.remoteId)
        val listed = NetworkCalls.requestWithOptionalCallback(
            api.getAlbums(50, "", 1, "", "desc", ""),
            { albums: ArrayList<AlbumApiModel> -> albums },
            message = "Fetching albums",
        )
        // The result's data is untyped here, so the list is cast back unchecked.
        @Suppress("UNCHECKED_CAST")
        val remote = (listed as SuccessResult).data as List<AlbumApiModel>
        // There is exactly one remote album, and its uuid is the id stored on the device.
        assertEquals(listOf(posted.remoteId), remote.map { it.uuid })
        // The locally generated reference reaches the backend unchanged.
        assertEquals(created.reference, remote.single().reference)

        // The one credit is spent: the backend answers 423 for the next album.
        val secondId = (createAlbum("3 Harbour Road", Date()) as SuccessResult).data
        val refused = AccountLookup(repository, userProvider).resolve(secondId)
        assertTrue((refused as ErrorResult).error is InsufficientCreditsError)
        // The refused album keeps its local row but still has no remote id.
        assertNull(repository.localSource.observeAlbum(secondId).first()!!.remoteId)
    }
}
