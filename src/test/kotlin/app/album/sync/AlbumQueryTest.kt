/*
 * Stores two albums for user-1 through CreateAlbumUseCase and one for user-2 through the local
 * source. It then checks that AlbumQuery.loadAlbums returns only the first two, in the order they
 * were created, with their creation dates kept. Each test instance gets its own in-memory
 * database, closed after the test.
 */
package app.album.sync

import album3.AlbumRemoteDataSource
import album3.MediaRepository
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.album.repository.AlbumRepository
import app.album3.AlbumDomainModel
import app.album3.AlbumSource
import app.album3.IngestionStatus
import app.network.api.WorkspaceApi
import app.util2.UserProvider
import com.cyvinor.realtors.persistence.PersistentDataBase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.util.Date

/** The signed-in user's albums read back from the device by AlbumQuery; another user's album stays out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlbumQueryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, PersistentDataBase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun loadsTheCurrentUsersAlbums() = runBlocking {
        val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        // commit writes synchronously, so the UserProvider built on the next line already sees
        // user-1 as the current user.
        prefs.edit().putString("27225313-7176-4be5-9a36-d3619d913b3b", "user-1").commit()
        val userProvider = UserProvider(prefs)
        // Only a base URL is given; the assertions below read only the local database.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(WorkspaceApi::class.java)
        val repository = AlbumRepository(MediaRepository(context, db.albumDao(), db.albumInformationDao()), AlbumRemoteDataSource(api))

        val create = CreateAlbumUseCase(repository, userProvider)
        create("12 Garden Lane", Date(1_700_000_000_000))
        create("3 Harbour Road", Date(1_700_000_100_000))
        // Adds an album owned by user-2; loadAlbums must leave it out, so only two names are
        // expected.
        repository.localSource.countMedia(
            AlbumDomainModel(null, 0, "Someone else's", Date(), "ref-x", null, false, null, 0, IngestionStatus.EDITING, null, AlbumSource.UNKNOWN),
            "user-2",
        )

        val albums = AlbumQuery(repository, userProvider).loadAlbums()
        assertEquals(listOf("12 Garden Lane", "3 Harbour Road"), albums.map { it.name })
        // The second album's Date comes back to the millisecond, 100 000 ms after the first.
        assertEquals(Date(1_700_000_100_000), albums[1].createdAt)
    }
}
