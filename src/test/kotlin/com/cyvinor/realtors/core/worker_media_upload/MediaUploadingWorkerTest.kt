/*
 * Wires the real upload path by hand: an UploadApi made from two Retrofit services created by
 * TestBackend, a MediaPreUploader over TestBackend's Room database, and a MediaUploadingWorker
 * built through a custom WorkerFactory. The test seeds one compressed media in TO_BE_UPLOADED with
 * a single result file, runs the worker once, then reads back the media status and the key stored
 * on the file. Finally it downloads that key from the media CDN URL and compares the bytes with
 * the local file.
 */
package com.cyvinor.realtors.core.worker_media_upload

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import album3.MediaRepository
import app.album.sync.IngestDao
import app.config6.BuildEnvironmentProvider
import app.media5.ZenraNexRepository
import app.network.api.PasswordApi
import app.network.api.PresignedUrlApi
import app.support.ItemListRunner
import app.support.SuspendRunner
import app.upload.media.MediaPreUploader
import app.upload.remote.PreuploadApi
import app.upload.remote.UploadApi
import app.util2.SessionProvider
import app.util2.UserProvider
import com.cyvinor.realtors.core.worker_media_upload.worker.MediaUploadingWorker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import testsupport.TestBackend

/**
 * The upload worker takes a compressed media's final file through the pre-signed URL and the
 * signed storage POST of the backend stand-in, stores the storage key on the file and marks the
 * media TO_BE_INGESTED.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaUploadingWorkerTest {
    /**
     * Created anew in start and stopped in stop, so no backend state carries over between tests.
     */
    private lateinit var backend: TestBackend
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Lets MediaPreUploader decode responses that carry fields its models do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Before
    fun start() {
        backend = TestBackend()
        // Koin is global, so it is started per test and stopped in stop; starting it twice without
        // stopping would throw.
        startKoin { modules(module { single<CoroutineDispatcher>(named("mediaUploadingWorkerDispatcher")) { Dispatchers.IO } }) }
    }

    @After
    fun stop() {
        // Koin is stopped before the backend so nothing resolved from Koin outlives the test.
        stopKoin()
        backend.stop()
    }

    @Test
    fun finalFileIsUploadedAndTheMediaQueuedForIngestion() = runBlocking {
        // The same base URLs serve both sides of the test: uploadUrl for the APIs and mediaCdnUrl
        // for the check at the end.
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()
        // The sign-in gives both the preferences read by the user and session providers and the
        // HTTP client used for pre-signed URL requests.
        val session = backend.signIn()
        val prefs = session.prefs
        val client = session.client
        // Only PresignedUrlApi gets the signed-in client; PasswordApi is built on the backend's
        // default client.
        val uploadApi = UploadApi(
            PreuploadApi(
                backend.retrofit(urls.uploadUrl, client).create(PresignedUrlApi::class.java),
                backend.retrofit(urls.uploadUrl).create(PasswordApi::class.java),
            ),
        )

        val photo = File(context.filesDir, "shot.jpg")
        // A real 8×8 JPEG written with ImageIO, so the uploaded bytes form a valid image; the
        // final check compares them byte for byte.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        val sql = backend.db.openHelper.writableDatabase
        // The remote id and reference here match the worker's input data below.
        sql.execSQL("INSERT INTO album (local_id, remote_id, name, created_at, viewed_by_user, user_id, reference, state, total_medias, last_failing_reason) VALUES (1, 'album-1', 'Flat', '2024-01-01T10:00:00Z', 0, 'u', 'REF-12', 'INGESTING', 1, 'UNKNOWN')")
        sql.execSQL("INSERT INTO media (local_id, album_id, name, created_at, author) VALUES (10, 1, 'm1', '2024-01-01T10:00:00Z', 'a')")
        // is_compressed is 1 and status is TO_BE_UPLOADED, the state this worker starts from.
        sql.execSQL("INSERT INTO media_ingest (local_id, reference, media_id, album_id, locale, shot_name, angle, hdr_mode, is_compressed, hdr_classifier_response, is_validated_by_user, room_type, status) VALUES (100, 'r1', 10, 1, 'fr-FR', 'kitchen', '{\"angleX\":0,\"angleY\":0}', 'OFF', 1, 0, 1, 'kitchen', 'TO_BE_UPLOADED')")
        // local_id is fixed at 7 because the stored key is expected to contain this id, after the
        // album reference REF-12.
        sql.execSQL("INSERT INTO file_to_upload (local_id, media_to_ingest_id, album_local_id, has_preupload_failed, is_imported_from_gallery, is_result_file, file_path, exposition, url) VALUES (7, 100, 1, 0, 0, 1, '${photo.path}', NULL, '')")

        val uploader = MediaPreUploader(
            ZenraNexRepository(backend.db.zenraNexDao(), backend.db.mediaDao()),
            MediaRepository(context, backend.db.albumDao(), backend.db.albumInformationDao()),
            SuspendRunner(backend.db),
            uploadApi,
            UserProvider(prefs),
            SessionProvider(prefs),
            json,
        )
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                MediaUploadingWorker(appContext, workerParameters, ItemListRunner(backend.db), uploader, IngestDao(backend.db))
        }
        // The input ids match the seeded rows: media_ingest 100, album 1, remote id album-1,
        // reference REF-12.
        val worker = TestListenableWorkerBuilder<MediaUploadingWorker>(context)
            .setWorkerFactory(factory)
            .setInputData(
                workDataOf(
                    "media_to_ingest_local_id" to 100,
                    "album_local_id" to 1,
                    "album_remote_id" to "album-1",
                    "album_reference" to "REF-12",
                    "batch_id" to "batch-1",
                ),
            )
            .build()

        // doWork is called directly inside runBlocking; the rows are checked only if it returns
        // success.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        // The join returns one row, because only one media_ingest and one file_to_upload row
        // exist.
        val cursor = backend.db.query("SELECT m.status, f.url FROM media_ingest m JOIN file_to_upload f ON f.media_to_ingest_id = m.local_id", null)
        cursor.moveToFirst()
        val status = cursor.getString(0)
        val key = cursor.getString(1)
        cursor.close()
        assertEquals("TO_BE_INGESTED", status)
        assertTrue(key.startsWith("uploads/ws-1/REF-12/7-"))
        // A plain OkHttpClient fetches the key from the CDN base URL with no session. Matching
        // bytes show the file was stored unchanged under that key.
        val stored = OkHttpClient().newCall(Request.Builder().url(urls.mediaCdnUrl + key).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(photo.readBytes(), stored)
    }
}
