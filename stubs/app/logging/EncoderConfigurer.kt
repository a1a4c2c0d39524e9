// Stand-in for the configure resolver of an older CameraX VideoEncoderSession (package-private in the
// served camera-video, which builds its video encoder there from a VideoEncoderConfig), merged by kind
// (kind 2), as app.dispatch.DispatchRunnable kind 20 builds it. No encoder can be built from outside the
// served library, so the encoder future fails.
package app.logging

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.Timebase
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.recording.EncoderSession

class EncoderConfigurer(
    private val session: EncoderSession,
    private val request: SurfaceRequest,
    private val timebase: Timebase,
    private val transformation: Any?,
    private val mediaSpec: Any?,
    private val kind: Int
) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        completer.setException(UnsupportedOperationException("The video encoder is built inside camera-video"))
        return "ConfigureVideoEncoderFuture $session"
    }
}
