package app.recording

import app.cameracore.StateListener

// CameraX's posted observer notifications (camera-video 1.5.3), merged by R8 into a kind switch;
// DispatchRunnable kind 24 posts kind 22 (EncoderImpl.ByteBufferInput.addObserver: observer.onNewData(state)).
class NotifyTask(private val kind: Int, private val listener: Any?, private val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            22 -> (listener as StateListener).onNewData(value)
            else -> TODO("NotifyTask kind $kind")
        }
    }
}
