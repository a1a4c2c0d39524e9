package app.codec

// EncoderImpl's posted start task (lambda$start$1(startTriggerTimeUs), private in camera-video 1.5.3),
// merged by R8 into a kind switch; DispatchRunnable kind 22 posts kind 1 (handleStopped restarting a
// pending start).
class CodecTask(private val codec: Codec, private val time: Long, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> Codec::class.java.getDeclaredMethod("lambda\$start\$1", java.lang.Long.TYPE)
                .apply { isAccessible = true }.invoke(codec, time)
            else -> TODO("CodecTask kind $kind")
        }
    }
}
