// app.medialog = CameraX's androidx.camera.core.Logger (camera-core 1.5.3).
package app.medialog

/**
 * Java callers reach it statically; it forwards to CameraX's Logger.d.
 */
object MediaLog {
    @JvmStatic
    fun debug(tag: String, message: String) = androidx.camera.core.Logger.d(tag, message)
}
