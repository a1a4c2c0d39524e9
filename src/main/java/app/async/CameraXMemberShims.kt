@file:Suppress("unused")

package app.async

// CameraX members under the names TapToFocusListener and BackCameraFilter call them (R8's names).

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.Camera2CameraInfoImpl
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ZoomState
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.view.CameraController
import androidx.lifecycle.LiveData

/** camera-view: CameraController.mCamera (package-private), the bound camera or null. */
val CameraController.m: Camera?
    get() = CameraController::class.java.getDeclaredField("mCamera").let {
        it.isAccessible = true
        it.get(this) as Camera?
    }

/** camera-lifecycle: LifecycleCamera's use case adapter. */
val Camera.c: CameraUseCaseAdapter get() = (this as LifecycleCamera).cameraUseCaseAdapter

/** camera-core: the use case adapter's camera control. */
val CameraUseCaseAdapter.q: CameraControl get() = cameraControl

/** camera-core: CameraControl.startFocusAndMetering. */
fun CameraControl.h(action: FocusMeteringAction) = startFocusAndMetering(action)

/** camera-core: FocusMeteringAction.Builder's auto-cancel duration in milliseconds. */
var FocusMeteringAction.Builder.b: Long
    get() = build().autoCancelDurationInMillis
    set(value) {
        setAutoCancelDuration(value, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

/** camera-camera2: Camera2CameraInfoImpl's characteristics (b) and camera id (a). */
val Camera2CameraInfoImpl.b: CameraCharacteristicsCompat get() = cameraCharacteristicsCompat

val Camera2CameraInfoImpl.a: String get() = cameraId

/** camera-camera2: CameraCharacteristicsCompat's implementation, whose b is the wrapped CameraCharacteristics. */
val CameraCharacteristicsCompat.b: CharacteristicsImpl get() = CharacteristicsImpl(toCameraCharacteristics())

class CharacteristicsImpl(@JvmField val b: CameraCharacteristics)

/** camera-core: CameraInfo.getZoomState (r); k = hasFlashUnit (the only abstract no-argument boolean of CameraInfo). */
fun CameraInfo.r(): LiveData<ZoomState> = zoomState

fun CameraInfo.k(): Boolean = hasFlashUnit()

/** lifecycle-livedata: LiveData.getValue. */
fun <T> LiveData<T>.d(): T? = value

/** camera-camera2: Camera2CameraInfo.mCamera2CameraInfoImpl (private). */
val androidx.camera.camera2.interop.Camera2CameraInfo.b: Camera2CameraInfoImpl?
    get() = androidx.camera.camera2.interop.Camera2CameraInfo::class.java.getDeclaredField("mCamera2CameraInfoImpl").let {
        it.isAccessible = true
        it.get(this) as Camera2CameraInfoImpl?
    }

/** ui-unit: Density.toDp(px), as its Float value. */
fun androidx.compose.ui.unit.Density.t0(px: Float): Float = with(this) { px.toDp().value }

/** camera-core: ZoomState.getMinZoomRatio. */
fun ZoomState.d(): Float = minZoomRatio

// camera-view CameraController.takePicture, inlined in SwitchRunnable kind 0: i() = isCameraInitialized
// (private), b = mEnabledUseCases (private), d = mImageCapture, a = mCameraSelector (package-private,
// reached by reflection), f() = getScreenFlashUiInfoByPriority.
private fun CameraController.field(name: String): Any? =
    CameraController::class.java.getDeclaredField(name).let {
        it.isAccessible = true
        it.get(this)
    }

fun CameraController.i(): Boolean =
    CameraController::class.java.getDeclaredMethod("isCameraInitialized").let {
        it.isAccessible = true
        it.invoke(this) as Boolean
    }

val CameraController.b: Int get() = field("mEnabledUseCases") as Int

val CameraController.d: androidx.camera.core.ImageCapture get() = field("mImageCapture") as androidx.camera.core.ImageCapture

val CameraController.a: androidx.camera.core.CameraSelector get() = field("mCameraSelector") as androidx.camera.core.CameraSelector

fun CameraController.f(): androidx.camera.view.internal.ScreenFlashUiInfo? = screenFlashUiInfoByPriority

/** camera-view: ScreenFlashUiInfo.getScreenFlash. */
val androidx.camera.view.internal.ScreenFlashUiInfo?.b: androidx.camera.core.ImageCapture.ScreenFlash? get() = this?.screenFlash

/** camera-core: CameraSelector.getLensFacing. */
fun androidx.camera.core.CameraSelector.b(): Int? = lensFacing

/** camera-core: ImageCapture F() = getFlashMode, H(...) = takePicture to a file. */
fun androidx.camera.core.ImageCapture.F(): Int = flashMode

fun androidx.camera.core.ImageCapture.H(
    options: androidx.camera.core.ImageCapture.OutputFileOptions,
    executor: java.util.concurrent.Executor,
    callback: androidx.camera.core.ImageCapture.OnImageSavedCallback,
) = takePicture(options, executor, callback)

/** camera-core: OutputFileOptions.getMetadata. */
val androidx.camera.core.ImageCapture.OutputFileOptions.c: androidx.camera.core.ImageCapture.Metadata get() = metadata

/**
 * camera-core: ImageCapture.Metadata b = mIsReversedHorizontal (setReversedHorizontal also marks it
 * set), c = mIsReversedHorizontalSet (private, written by reflection).
 */
var androidx.camera.core.ImageCapture.Metadata.b: Boolean
    get() = isReversedHorizontal
    set(value) {
        isReversedHorizontal = value
    }

var androidx.camera.core.ImageCapture.Metadata.c: Boolean
    get() = isReversedHorizontalSet
    set(value) {
        androidx.camera.core.ImageCapture.Metadata::class.java.getDeclaredField("mIsReversedHorizontalSet").let {
            it.isAccessible = true
            it.setBoolean(this, value)
        }
    }
