package app.codec

// app.codec = CameraX camera-video's encoder package (androidx.camera.video.internal.encoder) as
// app.dispatch.DispatchRunnable reads it.

import androidx.camera.video.internal.encoder.EncodeException

// androidx.camera.video.internal.encoder.EncoderCallback
typealias EncoderCallback = androidx.camera.video.internal.encoder.EncoderCallback

// EncoderCallback.onEncodeError
fun EncoderCallback.onEvent(error: EncodeException) = onEncodeError(error)

// androidx.camera.video.internal.encoder.EncoderImpl (DispatchRunnable kinds 22 and 25). Its state is
// read as R8 numbered it, InternalState's ordinal + 1; its private members by reflection.
typealias Codec = androidx.camera.video.internal.encoder.EncoderImpl

// androidx.camera.video.internal.encoder.Encoder.SurfaceInput (EncoderImpl.SurfaceInput is package-private)
typealias SurfaceInput = androidx.camera.video.internal.encoder.Encoder.SurfaceInput

// EncoderImpl.MediaCodecCallback (package-private) as its public superclass; codec = its outer EncoderImpl
typealias CodecHolder = android.media.MediaCodec.Callback

// EncoderImpl.ByteBufferInput (package-private) as its public interface
typealias ObserverRegistry = androidx.camera.video.internal.encoder.Encoder.ByteBufferInput

private fun encoderField(name: String) =
    androidx.camera.video.internal.encoder.EncoderImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

private fun encoderMethod(name: String, vararg types: Class<*>) =
    androidx.camera.video.internal.encoder.EncoderImpl::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

/** EncoderImpl.mState, as ordinal + 1 */
val Codec.state: Int get() = androidx.camera.video.internal.encoder.EncoderImplFields.state(this).ordinal + 1

/** EncoderImpl.setState(InternalState) (private), from ordinal + 1 */
fun Codec.setState(state: Int) {
    val states = Class.forName("androidx.camera.video.internal.encoder.EncoderImpl\$InternalState").enumConstants
    encoderMethod("setState", states[0].javaClass).invoke(this, states[state - 1])
}

/** EncoderImpl.mTag */
val Codec.tag: String get() = androidx.camera.video.internal.encoder.EncoderImplFields.tag(this)

/** EncoderImpl.mMediaCodec */
val Codec.mediaCodec: android.media.MediaCodec get() = androidx.camera.video.internal.encoder.EncoderImplFields.mediaCodec(this)

/** EncoderImpl.mEncoderExecutor */
val Codec.executor: java.util.concurrent.Executor get() = androidx.camera.video.internal.encoder.EncoderImplFields.executor(this)

/** EncoderImpl.mTimeProvider */
val Codec.timeProvider: androidx.camera.video.internal.encoder.TimeProvider
    get() = androidx.camera.video.internal.encoder.EncoderImplFields.timeProvider(this)

/** EncoderImpl.mSourceStoppedSignalled (private) */
val Codec.sourceStopped: Boolean get() = encoderField("mSourceStoppedSignalled").getBoolean(this)

/** EncoderImpl.mIsFlushedAfterEndOfStream (private) */
var Codec.flushed: Boolean
    get() = encoderField("mIsFlushedAfterEndOfStream").getBoolean(this)
    set(value) = encoderField("mIsFlushedAfterEndOfStream").setBoolean(this, value)

/** EncoderImpl.reset() (private) */
fun Codec.reset() {
    encoderMethod("reset").invoke(this)
}

/** EncoderImpl.releaseInternal() (private) */
fun Codec.releaseInternal() {
    encoderMethod("releaseInternal").invoke(this)
}

/** EncoderImpl.pause(), as handleStopped calls it for PENDING_START_PAUSED */
fun Codec.handlePendingStop() = pause()

/** MediaCodecCallback.this$0 */
val CodecHolder.codec: Codec get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as Codec

/** ByteBufferInput.mStateObservers (private) */
@Suppress("UNCHECKED_CAST")
val ObserverRegistry.observers: MutableMap<androidx.camera.core.impl.Observable.Observer<Any?>, java.util.concurrent.Executor>
    get() = javaClass.getDeclaredField("mStateObservers").apply { isAccessible = true }.get(this)
        as MutableMap<androidx.camera.core.impl.Observable.Observer<Any?>, java.util.concurrent.Executor>

/** ByteBufferInput.mBufferProviderState (private) */
val ObserverRegistry.stateQueue: Any? get() = javaClass.getDeclaredField("mBufferProviderState").apply { isAccessible = true }.get(this)
