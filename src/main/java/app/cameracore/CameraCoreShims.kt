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

// androidx.camera.core.impl.SessionConfig.Builder as VideoCapture's surface-update cancellation reads it
// (DispatchRunnable kind 21: removeCameraCaptureCallback inlined). Its BaseBuilder is package-private,
// so its fields are read by reflection on the real builder.
typealias SurfaceOwner = androidx.camera.core.impl.SessionConfig.Builder
typealias SurfaceOwnerImpl = androidx.camera.core.impl.SessionConfig.Builder

private fun baseBuilderField(name: String) =
    androidx.camera.core.impl.SessionConfig.Builder::class.java.superclass.getDeclaredField(name).apply { isAccessible = true }

/** SessionConfig.BaseBuilder.mCaptureConfigBuilder */
val SurfaceOwner.state: androidx.camera.core.impl.CaptureConfig.Builder
    get() = baseBuilderField("mCaptureConfigBuilder").get(this) as androidx.camera.core.impl.CaptureConfig.Builder

/** SessionConfig.BaseBuilder.mSingleCameraCaptureCallbacks */
@Suppress("UNCHECKED_CAST")
val SurfaceOwner.pending: MutableList<androidx.camera.core.impl.CameraCaptureCallback>
    get() = baseBuilderField("mSingleCameraCaptureCallbacks").get(this) as MutableList<androidx.camera.core.impl.CameraCaptureCallback>

/** CaptureConfig.Builder.mCameraCaptureCallbacks (private) */
val androidx.camera.core.impl.CaptureConfig.Builder.callbacks: Any
    get() = androidx.camera.core.impl.CaptureConfig.Builder::class.java.getDeclaredField("mCameraCaptureCallbacks")
        .apply { isAccessible = true }.get(this)!!

// androidx.camera.core.impl.Timebase as Recorder's surface request task passes it (DispatchRunnable kinds 19 and 20)
typealias SurfaceConfig = androidx.camera.core.impl.Timebase
