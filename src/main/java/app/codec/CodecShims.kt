package app.codec

// app.codec = CameraX camera-video's encoder package (androidx.camera.video.internal.encoder) as
// app.dispatch.DispatchRunnable reads it.

import androidx.camera.video.internal.encoder.EncodeException

// androidx.camera.video.internal.encoder.EncoderCallback
typealias EncoderCallback = androidx.camera.video.internal.encoder.EncoderCallback

// EncoderCallback.onEncodeError
fun EncoderCallback.onEvent(error: EncodeException) = onEncodeError(error)
