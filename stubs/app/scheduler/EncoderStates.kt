// Stand-in for the names of CameraX camera-video's VideoEncoderSession.VideoEncoderState (package-private
// in the served camera-video), unboxed by R8 to the ints 1..5, as app.dispatch.DispatchRunnable kind 20
// prints them.
package app.scheduler

object EncoderStates {
    private val NAMES = arrayOf("NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED")

    @JvmStatic fun nameOf(state: Int): String = if (state == 0) "null" else NAMES[state - 1]
}
