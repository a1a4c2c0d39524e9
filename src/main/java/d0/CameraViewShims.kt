@file:Suppress("ClassName", "unused")

package d0

import androidx.camera.core.CameraSelector
import androidx.camera.core.ZoomState
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.LiveData

// Obfuscated names of CameraX camera-view as the first commit calls them: b_2 = CameraController,
// d_2 = LifecycleCameraController, l_2 = PreviewView, i_2 = PreviewView.ImplementationMode; on a
// controller, k = setImageCaptureFlashMode, l = setZoomRatio, j = setCameraSelector, u = zoomState,
// s / t = the pinch-to-zoom / tap-to-focus flags (set through their setters).
typealias b_2 = CameraController

typealias d_2 = LifecycleCameraController

typealias l_2 = PreviewView

typealias i_2 = PreviewView.ImplementationMode

fun CameraController.k(flashMode: Int) = setImageCaptureFlashMode(flashMode)

fun CameraController.l(zoomRatio: Float) = setZoomRatio(zoomRatio)

fun CameraController.j(cameraSelector: CameraSelector) {
    this.cameraSelector = cameraSelector
}

val CameraController.u: LiveData<ZoomState> get() = zoomState

var CameraController.s: Boolean
    get() = isPinchToZoomEnabled
    set(value) {
        isPinchToZoomEnabled = value
    }

var CameraController.t: Boolean
    get() = isTapToFocusEnabled
    set(value) {
        isTapToFocusEnabled = value
    }

/**
 * r = unbind(): the call the first commit makes between handing the controller to its Preview and
 * binding it to the lifecycle (inferred from that place; the name itself is R8's).
 */
fun LifecycleCameraController.r() = unbind()
