/*
 * Runs one analysis pass on a camera frame. It wraps the output image with the frame's tags,
 * timestamp, rotation and transform, and repacks the YUV_420_888 planes into an NV21 byte array.
 * That array goes through a JPEG into a bitmap, whose processed tensor is fed to the TFLite
 * interpreter held by the listener's ModelContext. The result reaches onResult as an
 * HdrPrediction. The completer gets an exception on detach or failure; otherwise the image is
 * closed and the completer gets null.
 */
package app.camera

import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera2.HdrPrediction
import app.camera2.TfliteClassifierHolder
import app.concurrent.CanceledException
import app.detection.ModelContext
import app.graphics.BitmapContainer
import support.image.ImageProcessor

class YuvToJpegAnalyzerTask(private val analyzer: CameraAnalyzer, private val imageProxy: CameraImage, private val transform: Matrix, private val outputProxy: CameraImage, private val cropRect: Rect, private val listener: ResidualFunction, private val completer: CallbackToFutureAdapter.Completer<Void?>) : Runnable {

	override fun run() {
		// A detached analyzer fails the future before any image is wrapped, so nothing needs
		// closing here.
		if (!analyzer.isAttached) {
			completer.setException(CanceledException("ImageAnalysis is detached", 0))
			return
		}
		val tagBundle = imageProxy.imageInfo.tagBundle
		val timestamp = imageProxy.imageInfo.timestamp
		// When HDR is on, the rotation is reported as 0; otherwise it is the analyzer's rotation.
		val i = if (analyzer.hdr) 0 else analyzer.rotation
		val imageInfo = PrefsHolder(tagBundle, timestamp, i, transform)
		val image = SettableImage(outputProxy, null, imageInfo)
		// An empty crop rect leaves the image's default crop in place.
		if (!cropRect.isEmpty) {
			image.setCropRect(cropRect)
		}
		val tfliteHolder = listener.delegate as ModelContext
		val mediaImage = image.delegate.mediaImage
		try {
		// A null mediaImage skips inference, and the task still completes with null.
		if (mediaImage != null) {
			val yBuffer = mediaImage.planes[0].buffer
			val uBuffer = mediaImage.planes[2].buffer
			val ySize = yBuffer.remaining()
			val uSize = uBuffer.remaining()
			val nv21 = ByteArray(ySize + uSize)
			yBuffer.get(nv21, 0, ySize)
			uBuffer.get(nv21, ySize, uSize)

			// A wrong format throws into the catch, which closes the image and fails the future.
			if (mediaImage.format != ImageFormat.YUV_420_888) throw IllegalArgumentException("Invalid image format")

			val width = mediaImage.width
			val height = mediaImage.height

			val yPlane = mediaImage.planes[0]
			val uPlane = mediaImage.planes[1]
			val vPlane = mediaImage.planes[2]

			val yBuffer2 = yPlane.buffer
			val uBuffer2 = uPlane.buffer
			val vBuffer2 = vPlane.buffer

			// For example, 640x480 gives 307200 luma bytes plus 153600 chroma bytes, which is
			// 460800 in total.
			val numBytes = (width * height * 1.5f).toInt()
			val nv212 = ByteArray(numBytes)
			var index = 0

			// add the full width Y channel to the array
			val rowStride = yPlane.rowStride
			val pixelStride = yPlane.pixelStride
			// Reading through pixelStride and rowStride drops row padding, so exactly width bytes
			// are written per row.
			for (row in 0 until height) {
				for (col in 0 until width) {
					nv212[index++] = yBuffer2[pixelStride * col + row * rowStride]
				}
			}

			// add the VU channel
			val uvRowStride = uPlane.rowStride
			val uvPixelStride = uPlane.pixelStride
			val w = width / 2
			val h = height / 2

			// Chroma is half resolution in each axis and is written V before U, as NV21 expects.
			// Both planes are indexed with the U plane's strides.
			for (row in 0 until h) {
				for (col in 0 until w) {
					val vuPos = col * uvPixelStride + row * uvRowStride
					nv212[index++] = vBuffer2[vuPos]
					nv212[index++] = uBuffer2[vuPos]
				}
			}

			// Convert to Bitmap through JPEG
			val yuvImage = android.graphics.YuvImage(nv212, android.graphics.ImageFormat.NV21, (width), (height), null)
			val outputStream = java.io.ByteArrayOutputStream()
			// The whole frame is encoded at JPEG quality 50.
			yuvImage.compressToJpeg(android.graphics.Rect(0, 0, yuvImage.width, yuvImage.height), 50, outputStream)
			val imageBytes = outputStream.toByteArray()

			val bitmap = android.graphics.BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

			val netImgBuf = arrayOfNulls<java.nio.ByteBuffer>(1)

			// The bitmap becomes the tensor image, and the processor's output buffer is the
			// interpreter's only input.
			val processedImage = (tfliteHolder.imageProcessor.value as ImageProcessor).process((tfliteHolder.tensorImage.apply { this.image = BitmapContainer(bitmap) })).buffer
			netImgBuf[0] = processedImage
			(tfliteHolder.classifier.value as TfliteClassifierHolder).interpreter.runForMultipleInputsOutputs(netImgBuf, (tfliteHolder.classifier.value as TfliteClassifierHolder).outputsByIndex)

			// Only an output exactly equal to 1.0f counts as HDR.
			val hdr = HdrPrediction((tfliteHolder.classifier.value as TfliteClassifierHolder).outputBuffer[0][0] == 1.0f)
			tfliteHolder.onResult(hdr)
		}
		} catch (e: Exception) {
			// The image is closed before the future fails, so the output proxy is released on
			// errors too.
			image.close()
			completer.setException(e)
			return
		}
		image.close()
		completer.set(null)
	}
}
