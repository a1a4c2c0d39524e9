// app.encoderconfig = CameraX's encoder output config (androidx.camera:camera-video 1.5.3).
package app.encoderconfig

typealias EncoderOutputConfig = androidx.camera.video.internal.encoder.OutputConfig
