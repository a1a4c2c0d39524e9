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

// androidx.camera.video.internal.encoder.EncodeException(errorType, message, cause), as
// EncoderImpl.notifyError's posted lambda (DispatchRunnable kind 23) builds it
fun ErrorWrapper(message: String?, cause: Throwable?, errorType: Int): androidx.camera.video.internal.encoder.EncodeException =
    androidx.camera.video.internal.encoder.EncodeException(errorType, message, cause)

// androidx.lifecycle.Observer as CameraX LiveDataObservable.addObserver's adapters (DispatchRunnable kind 6)
typealias StateObserver = androidx.lifecycle.Observer<Any?>

// androidx.camera.core.impl.Observable.Observer as EncoderImpl.ByteBufferInput.addObserver's task (DispatchRunnable kind 24)
typealias StateListener = androidx.camera.core.impl.Observable.Observer<Any?>
