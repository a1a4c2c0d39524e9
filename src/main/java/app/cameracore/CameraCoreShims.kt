// app.cameracore = androidx.camera.core / camera2's CameraUnavailableExceptionHelper (camera 1.5.3)
package app.cameracore

import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException

// androidx.camera.core.InitializationException
typealias CameraException = InitializationException

// androidx.camera.camera2.internal.CameraUnavailableExceptionHelper.createFrom
fun CameraCause(e: CameraAccessExceptionCompat): CameraUnavailableException =
    CameraUnavailableExceptionHelper.createFrom(e)
