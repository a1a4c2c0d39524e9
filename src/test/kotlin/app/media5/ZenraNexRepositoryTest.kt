/*
 * Seeds an in-memory Room database with raw SQL: two albums, their medias, ingest rows, one
 * feedback and one upload file. It then reads album 1 through ZenraNexRepository as a MediaSource.
 * Each assertion checks one mapping from stored columns to the domain model: the feedback list,
 * enum columns, the angle JSON, the result file, a NULL status, an empty file list, and the
 * album's FAILED state carried onto every one of its medias.
 */
package app.media5

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model3.ExposureLevel
import app.model3.ImageIssue
import app.model3.IngestionStatus
import app.model3.ProcessingBackend
import app.support.MediaSource
import com.cyvinor.realtors.persistence.PersistentDataBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Medias to ingest stored for an album come back through MediaSource as domain models, with their feedbacks, files and album's failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZenraNexRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * allowMainThreadQueries lets the DAO reads run on the test thread that runBlocking occupies;
     * Room rejects main-thread queries otherwise.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, PersistentDataBase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun albumMediasComeBackAsDomainModels() = runBlocking {
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO album (local_id, name, created_at, viewed_by_user, user_id, reference, state, total_medias, last_failing_reason) VALUES (1, 'Flat', '2024-01-01T10:00:00Z', 0, 'u', 'ref-a', 'FAILED', 2, 'UNKNOWN'), (2, 'House', '2024-01-01T10:00:00Z', 0, 'u', 'ref-b', 'EDITING', 1, 'UNKNOWN')")
        sql.execSQL("INSERT INTO media (local_id, album_id, name, created_at, author) VALUES (10, 1, 'm1', '2024-01-01T10:00:00Z', 'a'), (11, 1, 'm2', '2024-01-01T10:00:00Z', 'a'), (12, 2, 'm3', '2024-01-01T10:00:00Z', 'a')")
        val angle = "{\"angleX\":3,\"angleY\":-2}"
        // Row 101 has a NULL status and row 102 belongs to album 2, so album 1 yields ingest rows
        // 100 and 101 only.
        sql.execSQL("INSERT INTO media_ingest (local_id, reference, media_id, album_id, locale, shot_name, angle, hdr_mode, is_compressed, hdr_classifier_response, is_validated_by_user, room_type, status) VALUES (100, 'r1', 10, 1, 'fr-FR', 'kitchen', '$angle', 'NATIVE', 1, 0, 1, 'kitchen', 'TO_BE_UPLOADED'), (101, 'r2', 11, 1, 'fr-FR', 'bath', '$angle', 'OFF', 0, 0, 0, 'bathroom', NULL), (102, 'r3', 12, 2, 'fr-FR', 'hall', '$angle', 'OFF', 0, 0, 0, 'hall', 'INGESTED')")
        sql.execSQL("INSERT INTO media_ingest_feedback (media_to_ingest_id, feedback_type) VALUES (100, 'BLUR')")
        // The single file row is marked is_result_file = 1 for ingest 100, and the assertions read
        // it back as finalFile.
        sql.execSQL("INSERT INTO file_to_upload (media_to_ingest_id, album_local_id, has_preupload_failed, is_imported_from_gallery, is_result_file, file_path, exposition, url) VALUES (100, 1, 0, 0, 1, '/f/100.jpg', 'NORMALLY_EXPOSE', 'https://cdn/100')")

        val source: MediaSource = ZenraNexRepository(db.zenraNexDao(), db.mediaDao())
        // first() takes the flow's first emission; !! fails the test if that emission is null.
        val medias = source.observeMedias(1).first()!!

        assertEquals(listOf(100, 101), medias.map { it.localId })
        val first = medias[0]
        assertEquals(listOf(ImageIssue.BLUR), first.feedbacks)
        assertEquals(ProcessingBackend.NATIVE, first.hdrMode)
        assertEquals(IngestionStatus.TO_BE_UPLOADED, first.status)
        // angleX 3 is parsed from the JSON stored in the angle column.
        assertEquals(3, first.angles.angleX)
        assertEquals(ExposureLevel.NORMALLY_EXPOSE, first.finalFile!!.exposure)
        assertEquals("https://cdn/100", first.finalFile!!.url)
        // The NULL status stored for row 101 comes back as TO_BE_PROCESSED.
        assertEquals(IngestionStatus.TO_BE_PROCESSED, medias[1].status)
        assertEquals(emptyList<Any>(), medias[1].filesToUpload)
        // Album 1 is FAILED: its medias are flagged, album 2's are not.
        assertEquals(listOf(true, true, false), (medias + source.observeMedias(2).first()!!).map { it.isAlbumInFailStatus })
    }
}
