// Stand-in for Recorder.mVideoEncoderSession of an older CameraX camera-video: the served Recorder keeps a
// package-private VideoEncoderSession there, so the stand-in session (app.recording.EncoderSession) of
// app.dispatch.DispatchRunnable kind 20 is kept beside each recorder, made fresh (NOT_INITIALIZED) as
// the Recorder's constructor makes its first one.
package app.video

import app.recording.EncoderSession
import java.util.WeakHashMap

private val sessions = WeakHashMap<VideoRecorder, EncoderSession>()

var VideoRecorder.encoderSession: EncoderSession
    get() = synchronized(sessions) { sessions.getOrPut(this) { EncoderSession(encoderFactory, sequentialExecutor, executor) } }
    set(value) = synchronized(sessions) { sessions[this] = value }
