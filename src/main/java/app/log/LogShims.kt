package app.log

// app.log = CameraX's androidx.camera.core.Logger as app.dispatch.DispatchRunnable's camera-video
// kinds call it.

object Logger {
    @JvmStatic fun debug(tag: String, message: String) = androidx.camera.core.Logger.d(tag, message)
    @JvmStatic fun warn(tag: String, message: String) = androidx.camera.core.Logger.w(tag, message)
    @JvmStatic fun error(tag: String, message: String, throwable: Throwable) = androidx.camera.core.Logger.e(tag, message, throwable)
}
