/*
 * Seeds one album with two media, each with a media_ingest row and a file_to_upload row pointing
 * at a real file, then calls MediaCleaner.cleanupIngested(10). Media 10's ingest row, which is
 * INGESTED, and its file done.jpg should go. Media 11's TO_BE_UPLOADED row and other.jpg should
 * stay.
 */
package app.cleanup

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.media5.ZenraNexRepository
import com.cyvinor.realtors.persistence.PersistentDataBase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** After ingestion, the ingested media's local files are deleted and its media_ingest row goes; another media's stay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaCleanerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Each test instance gets a new in-memory database; main-thread queries are allowed because
     * runBlocking runs on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, PersistentDataBase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun cleanupIngestedDeletesTheFilesAndTheRow() = runBlocking {
        val done = File(context.filesDir, "done.jpg").apply { writeText("x") }
        val other = File(context.filesDir, "other.jpg").apply { writeText("y") }
        // Rows go in through raw SQL in the order album, media, media_ingest, file_to_upload, each
        // referring to ids inserted before it. Media 10 and 11 belong to album 1, ingest row 100
        // is for media 10 and 101 for media 11, and each ingest row has one file.
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO album (local_id, name, created_at, viewed_by_user, user_id, reference, state, total_medias, last_failing_reason) VALUES (1, 'Flat', '2024-01-01T10:00:00Z', 0, 'u', 'ref-a', 'EDITING', 2, 'UNKNOWN')")
        sql.execSQL("INSERT INTO media (local_id, album_id, name, created_at, author) VALUES (10, 1, 'm1', '2024-01-01T10:00:00Z', 'a'), (11, 1, 'm2', '2024-01-01T10:00:00Z', 'a')")
        val angle = "{\"angleX\":0,\"angleY\":0}"
        // The angle JSON holds no single quote, so it sits inside the SQL literal as it is.
        sql.execSQL("INSERT INTO media_ingest (local_id, reference, media_id, album_id, locale, shot_name, angle, hdr_mode, is_compressed, hdr_classifier_response, is_validated_by_user, room_type, status) VALUES (100, 'r1', 10, 1, 'fr-FR', 'kitchen', '$angle', 'OFF', 1, 0, 1, 'kitchen', 'INGESTED'), (101, 'r2', 11, 1, 'fr-FR', 'bath', '$angle', 'OFF', 1, 0, 1, 'bathroom', 'TO_BE_UPLOADED')")
        sql.execSQL("INSERT INTO file_to_upload (media_to_ingest_id, album_local_id, has_preupload_failed, is_imported_from_gallery, is_result_file, file_path, exposition, url) VALUES (100, 1, 0, 0, 1, '${done.path}', NULL, ''), (101, 1, 0, 0, 1, '${other.path}', NULL, '')")

        MediaCleaner(ZenraNexRepository(db.zenraNexDao(), db.mediaDao())).cleanupIngested(10)

        assertFalse(done.exists())
        assertTrue(other.exists())
        val cursor = db.query("SELECT local_id FROM media_ingest", null)
        val left = generateSequence { if (cursor.moveToNext()) cursor.getInt(0) else null }.toList()
        cursor.close()
        assertEquals(listOf(101), left)
    }
}
