// Stand-in for the FutureCallback an older CameraX VideoEncoderSession.configure adds to its encoder future
// (package-private in the served camera-video), merged by kind (kind 7), as app.dispatch.DispatchRunnable
// kind 20 builds it: a failed configuration ends the session.
package app.session

import androidx.camera.core.impl.utils.futures.FutureCallback
import app.log.Logger
import app.recording.EncoderSession

class SessionCallback(private val session: EncoderSession, private val kind: Int) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {}

    override fun onFailure(t: Throwable) {
        Logger.warn("VideoEncoderSession", "VideoEncoder configuration failed. $t")
        session.state = 5
        session.surfaceRequest = null
        session.releasedCompleter?.set(null)
    }
}
