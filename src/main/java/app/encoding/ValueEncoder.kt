package app.encoding

/** kotlinx-serialization Encoder, as app.util4.PlatformHelpers names it. */
typealias ValueEncoder = kotlinx.serialization.encoding.Encoder

// CameraX encoder names (androidx.camera:camera-video 1.5.3, androidx.camera.video.internal.encoder)
// as app.util3.DataHolder's video encoder callback reads them.
typealias EncodedFrame = androidx.camera.video.internal.encoder.EncodedData

typealias EncoderCallbacks = androidx.camera.video.internal.encoder.EncoderCallback

/** EncodedData.getByteBuffer() */
fun androidx.camera.video.internal.encoder.EncodedData.byteBuffer(): java.nio.ByteBuffer = getByteBuffer()
