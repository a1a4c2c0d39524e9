// app.encoder = CameraX's encoder failure (androidx.camera:camera-video 1.5.3).
package app.encoder

typealias EncoderError = androidx.camera.video.internal.encoder.EncodeException
