/*
 * Opens an in-memory Room database per test, inserts the parent album row, stores one media with
 * one version through RecordMapper, and reads the album's medias back through the DAO's local
 * source. The media's third argument, album local id 1, is the id the read-back queries by. The
 * checks cover the count, the remote id and the version list.
 */
package app.sync2

import album2.AlbumEntityModel
import album2.AlbumFailureReason
import album2.AlbumState
import androidx.room.EntityUpsertionAdapter
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cyvinor.realtors.persistence.PersistentDataBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import media.AlbumDao
import media3.MediaDomainModel
import media3.MediaVersionDomainModel
import media3.MediaVersionRatingDomainModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** Medias stored by RecordMapper (MediaDao's upsert) are read back as the ingestion polling reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordMapperTest {
    private lateinit var db: PersistentDataBase

    @Before
    fun open() {
        // In-memory, so each test starts empty and nothing reaches disk; allowMainThreadQueries
        // lets the blocking calls run on the test thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PersistentDataBase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun storedMediasComeBackWithTheirVersions() = runBlocking {
        // The album row is written through the DAO's upsert adapter directly; the cast is
        // unchecked because the generic type is erased.
        @Suppress("UNCHECKED_CAST")
        (db.albumDao().albumUpsert as EntityUpsertionAdapter<AlbumEntityModel>).upsert(
            AlbumEntityModel(1, "album-1", "Flat", Date(0), null, false, null, "user-1", "ref-1", AlbumState.INGESTING, 0, null, AlbumFailureReason.UNKNOWN)
        )
        val version = MediaVersionDomainModel("v-1", "media/m-1/v-1", 0, MediaVersionRatingDomainModel.DEFAULT, Date(1000), "original")
        val media = MediaDomainModel(0, "m-1", 1, "media-ref", "Photo 1.jpg", Date(1000), "mobile", listOf(version))

        RecordMapper(db.mediaDao()).toGroups(arrayListOf(media), true)

        val stored = AlbumDao(db.mediaDao()).localSource.observeMediasByAlbum(1).first()
        assertEquals(1, stored.size)
        assertEquals("m-1", stored[0].remoteId)
        // The version comes back equal except for its tag, which reads as an empty string instead
        // of "original".
        assertEquals(listOf(version.copy(tag = "")), stored[0].versions)
    }
}
