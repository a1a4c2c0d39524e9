/*
 * Checks that rows come back unchanged after a write and a read through the database. Each test
 * opens a fresh in-memory database in open and closes it in close, so no test sees another test's
 * rows. Albums are written through the album DAO's upsertion adapter and read back with a raw
 * query run by AlbumQueryCallable. Media and their versions go in through upsertMediaList and come
 * back through MediaQueryTask. The app config is inserted twice and read with a plain cursor. The
 * comparisons use the models' equals, so every stored field must come back as it was written.
 */
package com.cyvinor.realtors.persistence

import album2.AlbumEntityModel
import album2.AlbumFailureReason
import album2.AlbumState
import androidx.room.EntityUpsertionAdapter
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.album.db.AlbumQueryCallable
import app.album.db.MediaQueryTask
import app.album.db.MediaWithVersions
import appconfig.AppConfigEntity
import kotlinx.coroutines.runBlocking
import media.entity.MediaEntityModel
import media.entity.MediaVersionEntityModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** Album, media with versions and app config written and read back through PersistentDataBase's DAOs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersistentDataBaseRoundTripTest {
    private lateinit var db: PersistentDataBase

    @Before
    fun open() {
        // The database lives only in memory, so its data is gone once close runs. Main-thread
        // queries are allowed because the tests call the DAO adapters directly on the test's own
        // thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PersistentDataBase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * Every album built here has local id 1, and only the name varies, so two calls with the same
     * name are equal and readAlbum always looks up the same row.
     */
    private fun album(name: String) = AlbumEntityModel(
        1, "remote-1", name, Date(1_700_000_000_000), null, false, null, "user-1", "ref-1",
        AlbumState.EDITING, 0, null, AlbumFailureReason.UNKNOWN,
    )

    private fun readAlbum(): AlbumEntityModel? {
        // Takes one bind argument, the local id 1 that album always uses.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM album WHERE local_id = ?", 1)
        query.bindLong(1, 1)
        return AlbumQueryCallable(db.albumDao(), query, 1).call() as AlbumEntityModel?
    }

    @Test
    fun albumUpsertInsertsThenUpdates() {
        // albumUpsert is reached through a wider type, so it is cast to the album adapter to call
        // upsert.
        @Suppress("UNCHECKED_CAST")
        val upsert = db.albumDao().albumUpsert as EntityUpsertionAdapter<AlbumEntityModel>
        // The first upsert finds no row with local id 1 and inserts one. The second upsert carries
        // the same id, so the row read back must show the new name and status.
        upsert.upsert(album("Flat"))
        assertEquals(album("Flat"), readAlbum())
        upsert.upsert(album("House").copy(status = AlbumState.PROCESSED))
        assertEquals(album("House").copy(status = AlbumState.PROCESSED), readAlbum())
    }

    @Test
    fun mediaWithVersionsIsStoredAndReadBack() {
        @Suppress("UNCHECKED_CAST")
        (db.albumDao().albumUpsert as EntityUpsertionAdapter<AlbumEntityModel>).upsert(album("Flat"))
        val media = MediaEntityModel(0, "m-1", 1, "living.jpg", Date(1_700_000_000_000), "agent", null)
        val versions = arrayListOf(
            MediaVersionEntityModel("v-1", 0, "key-1", 1, null, "original"),
            MediaVersionEntityModel("v-2", 0, "key-2", 2, null, null),
        )
        // upsertMediaList suspends, hence runBlocking. It returns one id per MediaWithVersions,
        // and there is one here.
        val ids = runBlocking { db.mediaDao().upsertMediaList(arrayListOf(MediaWithVersions(media, versions)), true) }
        assertEquals(1, ids.size)

        // The order column is backticked because order is an SQL keyword. Sorting by it keeps the
        // comparison with versions independent of the order the rows are stored in.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM media_version WHERE media_id = ? ORDER BY `order`", 1)
        query.bindLong(1, ids[0].toLong())
        @Suppress("UNCHECKED_CAST")
        val stored = MediaQueryTask(db.mediaDao(), query, 7).call() as List<MediaVersionEntityModel>
        // The versions were built with media id 0, and the stored ones must carry the id the media
        // row received.
        assertEquals(versions.map { it.copy(mediaId = ids[0]) }, stored)

        val byRemoteId = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE remote_id = ?", 1)
        byRemoteId.bindString(1, "m-1")
        val storedMedia = MediaQueryTask(db.mediaDao(), byRemoteId, 1).call() as MediaEntityModel?
        assertNotNull(storedMedia)
        assertEquals(media.copy(localId = ids[0]), storedMedia)
    }

    @Test
    fun appConfigIsReplacedById() {
        val config = AppConfigEntity(
            1, "realtors", "120", "3.2.0", "FR", "acme", "uuid-1",
            mapOf("fr" to "https://help"), mapOf("fr" to "https://privacy"), mapOf("fr" to "https://terms"),
            mapOf("fr" to "https://contact"), "https://premium", "https://sdk/settings", "https://sdk/callback",
        )
        db.configDao().configAdapter.insert(config)
        db.configDao().configAdapter.insert(config.copy(latestAndroidVersion = "3.3.0"))
        val cursor = db.query("SELECT latestAndroidVersion, settingsHelpCenter FROM app_config WHERE id = 1", null)
        cursor.moveToFirst()
        assertEquals(1, cursor.count)
        assertEquals("3.3.0", cursor.getString(0))
        // The localized map is expected back as JSON text in a single column.
        assertEquals("{\"fr\":\"https://help\"}", cursor.getString(1))
        cursor.close()
    }
}
