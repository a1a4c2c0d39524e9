package com.cyvinor.realtors

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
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
import java.io.ByteArrayOutputStream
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testsupport.BracketScene
import testsupport.StandInCamera
import testsupport.StandInCaptureSession
import testsupport.StandInImageReader
import testsupport.StandInSurface
import testsupport.StandInTextureView

/**
 * Photos imported from the gallery on an album's camera screen go through the processing, upload
 * and ingestion workers (WorkManager's test driver runs each, over the app's own configuration) and
 * arrive on the backend stand-in compressed, with their EXIF orientation; the album is then ingested
 * and the photos' local copies are cleaned up; an album refused for want of credits shows its failed
 * banner, whose click retries it. A
 * delivered-shoot push updates the album in the app. A selection of more than 30 photos is cut to 30.
 * An HDR shot on the stand-in camera (testsupport.StandInCamera) is merged into the album.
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
        val copy = firstRow("SELECT file_path FROM file_to_upload") { it.getString(0) }
        assertTrue(File(copy).exists())
        run("ingesting_")

        val media = stub.state.media.single()
        assertEquals("album-0", media.albumUuid)
        val uploaded = stub.state.objects.getValue(media.versions.single().key).bytes
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, ExifInterface(uploaded.inputStream()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))
        assertTrue("${uploaded.size} of ${photo.length()}", uploaded.size < photo.length())
        // Once ingested, the photo's local copy and its media_ingest row are gone.
        assertFalse(File(copy).exists())
        assertEquals(0, firstRow("SELECT COUNT(*) FROM media_ingest") { it.getInt(0) })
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
        assertEquals("FAILED CREATION_NOT_ENOUGH_CREDITS", firstRow("SELECT state, last_failing_reason FROM album") { it.getString(0) + " " + it.getString(1) })
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); idle() }
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("failed") })

        // The album's details show the failed banner; with a credit bought meanwhile, its click retries the ingestion.
        click("Villa Rosa")
        stub.state.workspaces.getValue("ws-1").credits = 1
        click(activity.getString(R.string.album_banner_failed_title))
        listOf("processing_", "uploading_", "ingesting_").forEach(::run)
        assertEquals(listOf("Villa Rosa"), stub.state.albums.map { it.name })
        assertEquals(1, stub.state.media.size)
        assertFalse(activity.getString(R.string.album_banner_failed_title) in text())
    }

    @Test
    fun twoPicturesAddedFromTheAlbumDetailsGalleryArriveOnTheBackend() {
        val stub = openAlbum(::startWork)
        importFromGallery(count = 2, width = 64, height = 48) {
            press("more")
            click(activity.getString(R.string.album_add_pictures))
            click("Gallery")
        }
        listOf("processing_", "uploading_", "ingesting_").forEach(::run)
        assertEquals(listOf("album-0", "album-0"), stub.state.media.map { it.albumUuid })
    }

    // Legacy graphics: thirty parallel image decodes in native graphics sometimes abort the JVM
    // (Robolectric's JniConstants on a worker thread).
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun aGallerySelectionOfMoreThanThirtyPhotosBringsThirtyIntoTheAlbum() {
        resetAppSingletons()
        openAlbum()
        importFromGallery(count = 31, width = 64, height = 48)
        assertTrue(text().toString(), activity.getString(R.string.maximum_photo_selected) in text())
        fun saved() = firstRow("SELECT COUNT(*) FROM file_to_upload") { it.getInt(0) }
        // The copies are saved in the background.
        repeat(30) { if (saved() < 30) { Thread.sleep(300); idle() } }
        assertEquals(30, saved())
    }

    @Test
    fun aPhotoWithoutSharpEdgesGetsTheBlurVerdictOfTheWorkspaceShot() {
        openAlbum(seed = testsupport.agentSeed(workspaceConfig = """{"main":{"guidelines":[],"roomHints":[],"shots":[{"name":"Living room","blur":{}}]}}"""))
        importFromGallery(width = 640, height = 480, flat = true)
        fun verdicts() = activity.openOrCreateDatabase("app_database", 0, null).rawQuery("SELECT feedback_type FROM media_ingest_feedback", null)
            .use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }
        waitFor { verdicts().isNotEmpty() }
        assertEquals(listOf("BLUR"), verdicts().map { it.uppercase() })
    }

    @Test
    fun theCameraOpensTheWorkspaceGuidelines() {
        val guideline = """{"title":{"en":"Stand in a corner"},"description":{"en":"Hold the phone level"}}"""
        openAlbum(seed = testsupport.agentSeed(workspaceConfig = """{"main":{"guidelines":[$guideline],"roomHints":[],"shots":[]}}"""))
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        click(activity.getString(R.string.album_add_first_pictures))
        click(activity.getString(R.string.camera_guidelines_button))
        waitFor { "Stand in a corner" in text() }
        assertTrue(text().toString(), "Stand in a corner" in text() && "Hold the phone level" in text())
    }

    @Test
    @Config(shadows = [StandInCaptureSession::class, StandInImageReader::class, StandInSurface::class, StandInTextureView::class])
    fun anHdrShotIsMergedIntoTheAlbum() {
        // The over-exposed frame is shifted by a few pixels (the hand moved).
        shootHdr { ev -> if (ev > 0) BracketScene.exposure(2.2f, dx = 5f) else BracketScene.exposure(if (ev < 0) 0.25f else 1f) }
        waitFor { firstRow("SELECT COUNT(*) FROM file_to_upload") { it.getInt(0) } == 4 }

        // The merged photo is the media; the three exposures go with it.
        val merged = firstRow("SELECT file_path FROM file_to_upload WHERE is_result_file") { it.getString(0) }
        assertTrue(merged, merged.endsWith("_result.jpg"))
        fun exposure(name: String) = BitmapFactory.decodeFile(firstRow("SELECT file_path FROM file_to_upload WHERE exposition = '$name'") { it.getString(0) })
        val result = BitmapFactory.decodeFile(merged)
        // The under exposure crushes the shadows and the over exposure clips the highlights; the merge keeps both.
        fun clipped(bitmap: Bitmap) = BracketScene.share(bitmap) { it >= 250 }
        fun crushed(bitmap: Bitmap) = BracketScene.share(bitmap) { it <= 25 }
        assertTrue(clipped(result) < clipped(exposure("over_expose")) / 4)
        assertTrue(crushed(result) < crushed(exposure("under_expose")) / 4)
        assertEquals("in_house", firstRow("SELECT hdr_mode FROM media_ingest") { it.getString(0) })
    }

    @Test
    @Config(shadows = [StandInCaptureSession::class, StandInImageReader::class, StandInSurface::class, StandInTextureView::class])
    fun aFailedHdrMergeOffersToKeepTheNormalExposure() {
        // Three plain frames give the aligner nothing to match: the merge fails.
        shootHdr { ev -> Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(100 + 20 * ev, 100 + 20 * ev, 100 + 20 * ev)) } }
        waitFor { activity.getString(R.string.recording_hdr_merge_failed) in text() }
        click(activity.getString(R.string.recording_hdr_merge_button_cancel))
        assertTrue(firstRow("SELECT file_path FROM file_to_upload") { it.getString(0) }.endsWith("_normally_expose.jpg"))
        assertEquals(1, firstRow("SELECT COUNT(*) FROM file_to_upload") { it.getInt(0) })
    }

    /**
     * Opens the album's camera on the stand-in camera, whose sensor gives [scene] at the exposure
     * compensation index (step 1/3 EV) of each capture, switches HDR on and presses the shutter.
     */
    private fun shootHdr(scene: (Int) -> Bitmap) {
        // A workspace with HDR; the first tap on the HDR switch shows the tutorial, whose "try" turns HDR on.
        openAlbum(seed = testsupport.agentSeed(workspaceConfig = """{"setup":{"mediaNameDisplay":true,"forceMediaName":false,"isFlashEnabled":false,
            "importFromGallery":true,"isRoomHintEnabled":false,"compression":{"max_weight":2000,"ratio":80,"max_cycle":5},
            "hdr":{"enabled":true,"default":false},"feedbacks":[],"forceLandscapeCapture":false,"isAddressAutoCompletionEnabled":false}}"""))
        StandInCamera.install(activity)
        StandInCamera.frames = { ev -> ByteArrayOutputStream().also { scene(ev).compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray() }
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        click(activity.getString(R.string.album_add_first_pictures))
        // The top bar's HDR switch, then the shutter.
        fun tap(index: Int) { nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[index].config[SemanticsActions.OnClick].action?.invoke(); idle() }
        tap(2)
        click(activity.getString(R.string.camera_hdr_tutorial_try))
        tap(4)
    }

    /** [read] of the first row [sql] finds in the app's database (there must be one). */
    private fun <T> firstRow(sql: String, read: (Cursor) -> T): T =
        activity.openOrCreateDatabase("app_database", 0, null).use { db ->
            db.rawQuery(sql, null).use { assertTrue(sql, it.moveToNext()); read(it) }
        }

    /** Starts the app with one album on the stand-in, runs [beforeSignIn], signs in and opens the album. */
    private fun openAlbum(beforeSignIn: () -> Unit = {}, seed: String = testsupport.agentSeed()): BackendServer {
        lateinit var stub: BackendServer
        start(seed) { server ->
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
     * On the album's screen, imports from the gallery [count] copies of a JPEG of noise, by default over
     * the workspace's size limit for a photo (2000 KB), with the EXIF [orientation] given (a plain grey
     * one when [flat]), from the picker that [open] asks for (the camera's "Import from gallery" by default).
     */
    private fun importFromGallery(
        orientation: String? = null, count: Int = 1, width: Int = 2000, height: Int = 1500, flat: Boolean = false,
        open: () -> Unit = {
            shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
            click(activity.getString(R.string.album_add_first_pictures))
            click(activity.getString(R.string.bottom_sheet_secondary))
        },
    ) {
        photo.parentFile!!.mkdirs()
        val noise = Random(1).let { random -> IntArray(width * height) { if (flat) 0xFF808080.toInt() else random.nextInt() or (0xFF shl 24) } }
        photo.outputStream().use { Bitmap.createBitmap(noise, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        orientation?.let { ExifInterface(photo.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, it) }.saveAttributes() }
        open()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Several picked photos come as the result's clip data, one copy of the photo each.
        val uris = List(count) { i ->
            val file = if (i == 0) photo else File(photo.parentFile, "photo$i.jpg").also { photo.copyTo(it, overwrite = true) }
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        }
        val result = if (count == 1) Intent().setData(uris[0])
            else Intent().apply { clipData = ClipData.newRawUri("photos", uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } } }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result)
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
