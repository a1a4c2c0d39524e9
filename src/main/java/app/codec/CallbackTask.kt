package app.codec

// EncoderImpl's posted EncoderCallback calls (camera-video 1.5.3), merged by R8 into a kind switch;
// DispatchRunnable kind 25 posts kind 2 (MediaCodecCallback.reachEndData: callback::onEncodeStop).
class CallbackTask(private val callback: EncoderCallback, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> callback.onEncodeStop()
            else -> TODO("CallbackTask kind $kind")
        }
    }
}
