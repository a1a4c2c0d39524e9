// Stand-ins for CameraX Recorder internals (androidx.camera:camera-video 1.5.3 keeps them private or
// package-private: mInProgressRecordingStopping, mPendingFirstVideoData, mPendingAudioRingBuffer,
// mMediaSpec / getObservableData, MEDIA_SPEC_DEFAULT, onInProgressRecordingInternalError,
// EncoderImpl's mEncoderExecutor and its requestKeyFrame task), as app.util3.DataHolder's video
// encoder callback reads them.
package app.recorder

import androidx.camera.video.internal.encoder.EncodedData
import androidx.camera.video.internal.encoder.Encoder
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Recorder's pending audio samples (its ring buffer): isEmpty and dequeue. */
class SampleQueue {
    private val items = ArrayDeque<EncodedData>()

    fun isEmpty(): Boolean = items.isEmpty()

    fun dequeue(): EncodedData = items.removeFirst()
}

/** The media spec's muxer settings: trackIndex is the output format (-1 = auto), value a setting. */
class MuxerSettings(@JvmField val trackIndex: Int, @JvmField val value: Int)

/** EncoderImpl as Recorder posts to it: its executor and the encoder asked for a key frame. */
class RecorderEncoder(@JvmField val executor: Executor, @JvmField val target: Encoder)

/** EncoderImpl's posted task: kind 2 requests a key frame. */
class EncoderTask(private val encoder: RecorderEncoder, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) {
            encoder.target.requestKeyFrame()
        }
    }
}

class VideoRecorder(
    @JvmField val encoder: RecorderEncoder,
    @JvmField val recordingRef: Any?,
    @JvmField val audioSettings: MuxerSettings?,
    private val audioEnabled: Boolean,
) {
    @JvmField var stopping: Boolean = false
    @JvmField var cachedKeyframe: EncodedData? = null
    @JvmField val audioQueue: SampleQueue = SampleQueue()
    @JvmField var error: Throwable? = null

    fun isAudioEnabled(): Boolean = audioEnabled

    /** onInProgressRecordingInternalError: the recording keeps the muxer failure. */
    fun onMuxerError(e: Throwable) {
        error = e
    }

    companion object {
        /** MEDIA_SPEC_DEFAULT's muxer settings. */
        @JvmField val defaults: MuxerSettings = MuxerSettings(-1, 0)

        /** getObservableData: the value the observable currently holds. */
        @JvmStatic
        fun current(ref: Any?): Any? = ref
    }
}
