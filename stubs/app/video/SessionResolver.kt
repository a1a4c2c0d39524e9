// Stand-in for the two CallbackToFutureAdapter resolvers of an older CameraX VideoEncoderSession.configure
// (package-private in the served camera-video), merged by kind: 0 keeps the ready-to-release completer,
// 1 the released completer, as app.dispatch.DispatchRunnable kind 20 builds them.
package app.video

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.recording.EncoderSession

class SessionResolver(private val session: EncoderSession, private val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any =
        if (kind == 0) {
            session.readyCompleter = completer
            "ReadyToReleaseFuture $session"
        } else {
            session.releasedCompleter = completer
            "ReleasedFuture $session"
        }
}
