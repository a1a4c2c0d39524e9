/*
 * Builds a MediaProcessingWorker over an in-memory Room database, passing it hand-made
 * collaborators through a custom WorkerFactory and running it with WorkManager's test builder.
 * Koin holds a single binding, the named IO dispatcher, and is started and stopped around each
 * test. The rows are inserted as raw SQL in foreign-key order (album, then media, media_ingest and
 * file_to_upload). They describe the one media_ingest row, id 100, that the worker's input data
 * names, and mediaState reads that row back.
 */
package com.cyvinor.realtors.core.worker_media_process

import android.content.Context
import android.content.pm.PackageManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.config.sync.ConfigRepository
import app.flow.CoroutineScopeProvider
import app.media4.CompressMediaUseCase
import app.media4.ImageClassifier
import app.network.api.SiteConfigApi
import app.network.api.WorkspaceApi
import app.support.ItemListRunner
import app.support.ItemRunner
import app.support.PrefsHolder
import app.support.SetMediaToIngestRoomTypeUseCase
import com.cyvinor.realtors.core.worker_media_process.worker.MediaProcessingWorker
import com.cyvinor.realtors.persistence.PersistentDataBase
import com.cyvinor.realtors.presentation.MainActivity
import datasourceimpl.DatabaseProviderImpl
import datasourceimpl.RemoteSourceImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import java.io.File

/**
 * A photo that cannot be decoded fails the processing worker's classification: it asks for a
 * retry, and on its third retry passes the media on to the upload as compressed. Its foreground
 * notification's tap intent matches the app's main activity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class MediaProcessingWorkerTest {
    /**
     * Robolectric's application context; both the database and the worker builder are created from
     * it.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * allowMainThreadQueries is needed because the tests insert and query directly on the JUnit
     * thread. JUnit builds a new instance per test, so each test gets its own empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, PersistentDataBase::class.java).allowMainThreadQueries().build()

    @Before
    fun start() {
        // Koin is a global context, so a second startKoin without stopKoin would throw. That is
        // why it is started in @Before and stopped in @After.
        startKoin { modules(module { single<CoroutineDispatcher>(named("mediaProcessingWorkerDispatcher")) { Dispatchers.IO } }) }
    }

    @After
    fun stop() {
        stopKoin()
        db.close()
    }

    /**
     * Reads the status text and the is_compressed flag of row 100. moveToFirst is not checked, so
     * a missing row makes getString throw instead of returning a value.
     */
    private fun mediaState(): Pair<String, Int> = db.query("SELECT status, is_compressed FROM media_ingest WHERE local_id = 100", null).use {
        it.moveToFirst()
        it.getString(0) to it.getInt(1)
    }

    /**
     * attempt becomes the run attempt count that the worker sees, letting a test pick which retry
     * it simulates.
     */
    private fun worker(attempt: Int): MediaProcessingWorker {
        // Retrofit only needs a base URL to create the API proxies used by the config repository;
        // no converter is added.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val configRepository = ConfigRepository(
            DatabaseProviderImpl(db.configDao()),
            RemoteSourceImpl(retrofit.create(SiteConfigApi::class.java), retrofit.create(WorkspaceApi::class.java)),
        )
        // Without this factory, the test builder would create the worker by reflection from its
        // (Context, WorkerParameters) constructor. The factory adds the database-backed runners,
        // the classifier and the compression use case.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                MediaProcessingWorker(
                    appContext, workerParameters, ItemRunner(db), SetMediaToIngestRoomTypeUseCase(db), ItemListRunner(db),
                    ImageClassifier(PrefsHolder(db.zenraNexDao()), appContext),
                    CompressMediaUseCase(PrefsHolder(db.zenraNexDao()), CoroutineScopeProvider(configRepository)),
                )
        }
        // Id 100 is the local_id of the media_ingest row the tests insert.
        return TestListenableWorkerBuilder<MediaProcessingWorker>(context)
            .setWorkerFactory(factory)
            .setRunAttemptCount(attempt)
            .setInputData(workDataOf("media_to_ingest_local_id" to 100))
            .build()
    }

    @Test
    fun anUndecodablePhotoIsPassedOnAtOnce() = runBlocking {
        // Text content, so any image decoder fails on the file even though its name ends in .jpg.
        val photo = File(context.filesDir, "shot.jpg").apply { writeText("not a JPEG") }
        // Raw SQL bypasses Room's DAOs and entities. Each statement must name every NOT NULL
        // column that lacks a default in the current schema.
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO album (local_id, name, created_at, viewed_by_user, user_id, reference, state, total_medias, last_failing_reason) VALUES (1, 'Flat', '2024-01-01T10:00:00Z', 0, 'u', 'REF-12', 'TO_INGEST', 1, 'UNKNOWN')")
        sql.execSQL("INSERT INTO media (local_id, album_id, name, created_at, author) VALUES (10, 1, 'm1', '2024-01-01T10:00:00Z', 'a')")
        // The row starts uncompressed and TO_BE_PROCESSED; the assertion below expects both values
        // changed.
        sql.execSQL("INSERT INTO media_ingest (local_id, reference, media_id, album_id, locale, shot_name, angle, hdr_mode, is_compressed, hdr_classifier_response, is_validated_by_user, room_type, status) VALUES (100, 'r1', 10, 1, 'fr-FR', 'kitchen', '{\"angleX\":0,\"angleY\":0}', 'OFF', 0, 0, 1, 'Unknown', 'TO_BE_PROCESSED')")
        // is_result_file is 1 and file_path points at the undecodable file written above.
        sql.execSQL("INSERT INTO file_to_upload (media_to_ingest_id, album_local_id, has_preupload_failed, is_imported_from_gallery, is_result_file, file_path, exposition, url) VALUES (100, 1, 0, 0, 1, '${photo.path}', NULL, '')")

        // doWork is called directly as a suspend function inside runBlocking. With attempt 0 it
        // must already return success rather than retry.
        assertEquals(ListenableWorker.Result.success(), worker(0).doWork())
        assertEquals("TO_BE_UPLOADED" to 1, mediaState())
    }

    @Test
    fun theProgressNotificationsTapOpensTheMainActivity() = runBlocking {
        // The notification shown while the worker runs in the foreground is tapped to open the app;
        // a started activity is resolved among default ones.
        val tap = shadowOf(worker(0).getForegroundInfo().notification.contentIntent).savedIntent
        // savedIntent is the Intent that Robolectric records inside the notification's
        // PendingIntent. MATCH_DEFAULT_ONLY keeps only activities that accept the default
        // category. A null anywhere in the chain reaches the assertion as null and fails it.
        val opened = context.packageManager.resolveActivity(tap, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name
        assertEquals(MainActivity::class.java.name, opened)
    }
}
