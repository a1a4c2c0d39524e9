// Stand-in for an older CameraX camera-video's VideoEncoderSession (package-private in the served
// camera-video, whose configure() also takes other arguments), with the members
// app.dispatch.DispatchRunnable kind 20 and its callbacks use. state is R8's unboxed
// VideoEncoderState: 1 NOT_INITIALIZED, 2 INITIALIZING, 3 PENDING_RELEASE, 4 READY, 5 RELEASED.
package app.recording

import androidx.camera.video.internal.encoder.EncoderFactory
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

class EncoderSession(
    val encoderFactory: EncoderFactory,
    val sequentialExecutor: Executor,
    val executor: Executor?
) {
    var state: Int = 1
    var surfaceRequest: Any? = null
    var readyFuture: ListenableFuture<*>? = null
    var releasedFuture: ListenableFuture<*>? = null
    var readyCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
    var releasedCompleter: CallbackToFutureAdapter.Completer<Any?>? = null

    override fun toString(): String = "VideoEncoderSession@" + Integer.toHexString(hashCode())
}
