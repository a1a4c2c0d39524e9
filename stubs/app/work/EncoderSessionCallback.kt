// Stand-in for the FutureCallback of CameraX camera-video's Recorder.SetupVideoTask.setupVideo (the served
// Recorder's onVideoEncoderReady takes its package-private VideoEncoderSession), merged by kind (kind 11),
// as app.dispatch.DispatchRunnable kind 20 builds it.
package app.work

import androidx.camera.core.impl.utils.futures.FutureCallback
import app.log.Logger
import app.recording.EncoderSession
import app.video.RecorderSurfaceHandler

class EncoderSessionCallback(
    private val kind: Int,
    private val handler: RecorderSurfaceHandler,
    private val session: EncoderSession,
    private val flag: Boolean
) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
        Logger.debug("Recorder", "VideoEncoder is created. $result")
    }

    override fun onFailure(t: Throwable) {
        Logger.warn("Recorder", "VideoEncoder Setup error: $t")
    }
}
