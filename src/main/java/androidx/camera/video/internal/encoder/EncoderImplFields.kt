package androidx.camera.video.internal.encoder

// EncoderImpl's package-private fields (camera-video 1.5.3), reachable only from this package, for
// the app.codec shims that app.dispatch.DispatchRunnable kinds 22 and 25 read.

import android.media.MediaCodec
import java.util.concurrent.Executor

object EncoderImplFields {
    @JvmStatic fun tag(encoder: EncoderImpl): String = encoder.mTag
    @JvmStatic fun mediaCodec(encoder: EncoderImpl): MediaCodec = encoder.mMediaCodec
    @JvmStatic fun executor(encoder: EncoderImpl): Executor = encoder.mEncoderExecutor
    @JvmStatic fun timeProvider(encoder: EncoderImpl): TimeProvider = encoder.mTimeProvider
    @JvmStatic fun state(encoder: EncoderImpl): Enum<*> = encoder.mState
}
