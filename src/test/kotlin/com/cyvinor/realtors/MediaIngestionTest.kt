package com.cyvinor.realtors

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import backend.Album
import backend.BackendServer
import com.cyvinor.realtors.services.PushListenerService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.util.Date
import java.util.Random
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Photos imported from the gallery on an album's camera screen go through the processing, upload
 * and ingestion workers (WorkManager's test driver runs each, over the app's own configuration) and
 * arrive on the backend stand-in compressed, with their EXIF orientation; the album is then ingested
 * and the photos' local copies are cleaned up. A
 * delivered-shoot push updates the album in the app.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaIngestionTest : AppFlowTest() {
    @Test
    fun galleryPhotosArriveOnTheBackendThroughTheWorkers() {
        val stub = openAlbum(::startWork)
        // The gallery hands back one JPEG turned a quarter (EXIF orientation 6).
        importFromGallery(orientation = "6")

        // Processing classifies the photo (no room model here: UNKNOWN) and compresses it.
        run("processing_")
        run("uploading_")
        val copy = activity.openOrCreateDatabase("app_database", 0, null).use { db ->
            db.rawQuery("SELECT file_path FROM file_to_upload", null).use { it.moveToNext(); it.getString(0) }
        }
        assertTrue(File(copy).exists())
        run("ingesting_")

        val media = stub.state.media.single()
        assertEquals("album-0", media.albumUuid)
        val uploaded = stub.state.objects.getValue(media.versions.single().key).bytes
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, ExifInterface(uploaded.inputStream()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))
        assertTrue("${uploaded.size} of ${photo.length()}", uploaded.size < photo.length())
        // Once ingested, the photo's local copy and its media_ingest row are gone.
        assertFalse(File(copy).exists())
        activity.openOrCreateDatabase("app_database", 0, null).use { db ->
            db.rawQuery("SELECT COUNT(*) FROM media_ingest", null).use { assertTrue(it.moveToNext()); assertEquals(0, it.getInt(0)) }
        }
    }

    @Test
    fun aDeliveredShootPushUpdatesTheOpenedAlbum() {
        openAlbum()
        // An album being edited offers its rename picto (described by an empty label); a processed one does not.
        fun renamable() = nodes().any { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        assertTrue(renamable())

        val service = Robolectric.buildService(PushListenerService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("com.batch", "{\"t\":\"shoot_delivered\"}")
            putString("album_uuid", "album-0")
        }))
        waitFor { !renamable() }
        assertFalse(renamable())
    }

    @Test
    fun anAlbumCreatedWithNoCreditsLeftFailsItsIngestionAndHomeShowsIt() {
        lateinit var stub: BackendServer
        start(testsupport.agentSeed(0)) { stub = it }
        startWork()
        signIn()
        createAlbum("Villa Rosa")
        importFromGallery()
        run("processing_")
        run("uploading_")
        run("ingesting_")

        // The backend refused the album (no credit left): it is marked failed with that reason.
        assertTrue(stub.state.albums.isEmpty())
        activity.openOrCreateDatabase("app_database", 0, null).use { db ->
            db.rawQuery("SELECT state, last_failing_reason FROM album", null).use {
                assertTrue(it.moveToNext())
                assertEquals("FAILED CREATION_NOT_ENOUGH_CREDITS", it.getString(0) + " " + it.getString(1))
            }
        }
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); idle() }
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("failed") })
    }

    /** Starts the app with one album on the stand-in, runs [beforeSignIn], signs in and opens the album. */
    private fun openAlbum(beforeSignIn: () -> Unit = {}): BackendServer {
        lateinit var stub: BackendServer
        start { server ->
            stub = server
            val agent = server.state.users.first()
            server.state.albums += Album("album-0", "Rue Haute", "REF-0", Date(1_700_000_000_000L), agent.workspaceId, agent.identifier)
        }
        beforeSignIn()
        signIn()
        waitFor { "Rue Haute" in text() }
        click("Rue Haute")
        return stub
    }

    /** WorkManager's test driver over the app's configuration, on a device that has a network. */
    private fun startWork() {
        WorkManagerTestInitHelper.initializeTestWorkManager(activity, WorkManagerImpl.getInstance(activity).configuration)
        online()
    }

    private val photo get() = File(activity.cacheDir, "gallery/photo.jpg")

    /**
     * On the album's screen, imports from the gallery a JPEG of noise over the workspace's size
     * limit for a photo (2000 KB), with the EXIF [orientation] given.
     */
    private fun importFromGallery(orientation: String? = null) {
        photo.parentFile!!.mkdirs()
        val noise = Random(1).let { random -> IntArray(2000 * 1500) { random.nextInt() or (0xFF shl 24) } }
        photo.outputStream().use { Bitmap.createBitmap(noise, 2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        orientation?.let { ExifInterface(photo.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, it) }.saveAttributes() }
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        click(activity.getString(R.string.album_add_first_pictures))
        click(activity.getString(R.string.bottom_sheet_secondary))
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", photo)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /** Lets the test driver run the enqueued work whose tags start with [prefix]. */
    private fun run(prefix: String) {
        val driver = WorkManagerTestInitHelper.getTestDriver(activity)!!
        val enqueued = Executors.newSingleThreadExecutor().submit<List<WorkInfo>> {
            WorkManager.getInstance(activity).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
        }.get()
        enqueued.filter { info -> info.tags.any { it.startsWith(prefix) } }.forEach {
            driver.setAllConstraintsMet(it.id)
            driver.setInitialDelayMet(it.id)
        }
        idle()
    }
}
