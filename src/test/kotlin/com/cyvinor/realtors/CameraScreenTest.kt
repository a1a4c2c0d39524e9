package com.cyvinor.realtors

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CaptureRequest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import backend.Album
import java.io.ByteArrayOutputStream
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSensor
import testsupport.StandInCamera
import testsupport.StandInCaptureSession
import testsupport.StandInImageReader
import testsupport.StandInSurface
import testsupport.StandInTextureView

/**
 * The album's camera screen on the stand-in camera, with the device's accelerometer and magnetic
 * sensors (Robolectric's sensor manager): the shot list, the zoom bar, the guidance that follows the
 * device, retake and confirm, and the post-shoot gallery with the shots' verdicts.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StandInCaptureSession::class, StandInImageReader::class, StandInSurface::class, StandInTextureView::class])
class CameraScreenTest : AppFlowTest() {
    private val sensors get() = shadowOf(activity.getSystemService(SensorManager::class.java))

    @Test
    fun theGuidanceFollowsTheDeviceForTheShotPickedInTheList() {
        openCamera()
        val move = activity.getString(R.string.recording_capture_details_move_to_angle)
        val turn = activity.getString(R.string.recording_capture_details_turn_landscape)
        // Kitchen (the first shot) wants landscape, Bedroom portrait: the device is held upright.
        hold(0f, 9.8f, 0f)
        assertTrue(text().toString(), turn in text())
        click("BEDROOM")
        hold(0f, 9.8f, 0f)
        assertFalse(text().toString(), move in text() || turn in text())
        // Tilted back, the device leaves the shot's angle.
        hold(0f, 7f, 7f)
        assertTrue(text().toString(), move in text())
    }

    @Test
    fun theCameraAsksForItsPermissionLeavesWhenDeniedAndOpensWhenGranted() {
        openCamera(granted = false)
        answerPermission(false)
        // Denied: the support notice, back on the album.
        val notice = activity.getString(R.string.support_training_notice)
        val addPictures = activity.getString(R.string.album_add_first_pictures)
        waitFor { notice in text() }
        assertTrue(text().toString(), notice in text() && addPictures in text())
        click(addPictures)
        answerPermission(true)
        waitFor { "KITCHEN" in text() }
        assertTrue(text().toString(), "BEDROOM" in text())
    }

    @Test
    fun twoTimesZoomCropsTheCameraSensorToHalf() {
        openCamera()
        click("2x")
        waitFor { StandInCamera.preview?.get(CaptureRequest.SCALER_CROP_REGION)?.width() == 1024 }
        assertEquals(1024, StandInCamera.preview!!.get(CaptureRequest.SCALER_CROP_REGION)!!.width())
    }

    @Test
    fun theFlashButtonSetsTheCamerasFlashMode() {
        openCamera()
        // The top bar's fourth clickable (after close, Guidelines and HDR): off, then auto.
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[3].config[SemanticsActions.OnClick].action?.invoke()
        waitFor { StandInCamera.preview?.get(CaptureRequest.CONTROL_AE_MODE) == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH }
        assertEquals(CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH, StandInCamera.preview!!.get(CaptureRequest.CONTROL_AE_MODE))
    }

    @Test
    fun aRetakenShotIsReplacedAndKeepLeadsToThePostShootGalleryWithItsVerdict() {
        openCamera()
        click("BEDROOM")
        fun medias() = activity.openOrCreateDatabase("app_database", 0, null).rawQuery("SELECT shot_name FROM media_ingest", null)
            .use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }
        // The shutter is the screen's last clickable.
        fun shoot() {
            nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action?.invoke()
            idle()
            waitFor { "Retake" in text() }
        }
        shoot()
        assertEquals(listOf("Bedroom"), medias())
        click("Retake")
        waitFor { medias().isEmpty() }
        assertTrue(medias().isEmpty())
        shoot()
        click("Keep")
        // The gallery lists the shot, with the verdicts of its grey (edgeless) photo (taken off the
        // shot's angle: no readings here).
        fun verdicts() = text().flatMap { it.split(", ") }
        waitFor { "blur" in verdicts() }
        assertEquals(listOf("Bedroom"), medias())
        assertTrue(text().toString(), "blur" in verdicts())
    }

    /**
     * Signs in, opens the album's camera on the stand-in camera (a plain grey scene) with the
     * device's accelerometer and magnetic sensors; the workspace has two shots.
     */
    private fun openCamera(granted: Boolean = true) {
        val shots = """[{"name":"Kitchen","gyroscope":{"x":90,"y":0,"tolerance":10},"orientation":{"valid":"LANDSCAPE"}},""" +
            """{"name":"Bedroom","gyroscope":{"x":90,"y":0,"tolerance":10},"orientation":{"valid":"PORTRAIT"},"blur":{}}]"""
        start(testsupport.agentSeed(workspaceConfig = """{"main":{"guidelines":[],"roomHints":[],"shots":$shots}}""")) { server ->
            val agent = server.state.users.first()
            server.state.albums += Album("album-0", "Rue Haute", "REF-0", Date(1_700_000_000_000L), agent.workspaceId, agent.identifier)
        }
        signIn()
        waitFor { "Rue Haute" in text() }
        click("Rue Haute")
        StandInCamera.install(activity)
        StandInCamera.frames = { ByteArrayOutputStream().also { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray() }
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEach { sensors.addSensor(ShadowSensor.newInstance(it)) }
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Until granted the screen's spinner turns without end: frames run with the clock.
        else ShadowChoreographer.setPaused(true)
        click(activity.getString(R.string.album_add_first_pictures))
    }

    /** Answers the activity's camera permission request as the system does: [granted] or not. */
    private fun answerPermission(granted: Boolean) {
        waitFor { activity.permissionRequests.isNotEmpty() }
        assertEquals(Manifest.permission.CAMERA, activity.permissionRequests.single().permission)
        val ask = shadowOf(activity).nextStartedActivityForResult
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val result = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.CAMERA))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(if (granted) 0 else -1))
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, result)
        idle()
    }

    /** Feeds the device's sensors readings of gravity [g] (slightly varied, each a new reading) and a magnetic field. */
    private fun hold(vararg g: Float) = repeat(12) { k ->
        val manager = activity.getSystemService(SensorManager::class.java)!!
        val gravity = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val field = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(field, floatArrayOf(0f, -20f, -40f - k * 0.01f)).setTimestamp(k.toLong()).build(), field)
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, floatArrayOf(g[0], g[1], g[2] + k * 0.001f)).setTimestamp(k.toLong()).build(), gravity)
        idle()
    }
}
