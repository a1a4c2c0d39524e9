package classifier

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.camera2.HdrPrediction
import app.camera2.TfliteClassifierHolder
import app.image.BitmapContainer
import app.align.ModelFactory
import app.ml.ClassifierModel
import org.tensorflow.lite.Interpreter
import support.image.ImageProcessor
import support.image.TensorImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * The camera preview's HDR classifier (app.util6.AppUtils.CameraPreview installs it as the image
 * analyzer): each frame is turned into a bitmap, resized to the model's input and run through the
 * model_classification_hdr.tflite model; onResult gets an HdrPrediction, HDR advised only when the
 * model's single output is exactly 1.0. The model, its classifier holder, input size and image
 * processor are built on the first frame by the first commit's app.align.ModelFactory (kinds 0-3).
 */
class HdrClassifierAnalyzer(private val context: Context, private val onResult: Function1<Any?, Unit>) : ImageAnalysis.Analyzer {
    private val model = ClassifierModel().also { model ->
        model.context = context
        model.tensorImage = TensorImage()
        model.interpreter = lazy(ModelFactory(model, 0) as () -> Interpreter)
        model.inputConfig = lazy(ModelFactory(model, 2) as () -> Size)
        model.imageProcessor = lazy(ModelFactory(model, 3) as () -> ImageProcessor)
    }

    private val classifier: Lazy<TfliteClassifierHolder> = lazy(ModelFactory(model, 1) as () -> TfliteClassifierHolder)

    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        try {
        if (mediaImage != null) {
            // Only YUV_420_888 frames are converted; any other format throws here.
            if (mediaImage.format != ImageFormat.YUV_420_888) throw IllegalArgumentException("Invalid image format")
            val width = mediaImage.width
            val height = mediaImage.height
            val yPlane = mediaImage.planes[0]
            val uPlane = mediaImage.planes[1]
            val vPlane = mediaImage.planes[2]
            val yBuffer = yPlane.buffer
            val uBuffer = uPlane.buffer
            val vBuffer = vPlane.buffer
            // NV21: the full Y plane, then V and U interleaved for each 2x2 block, read through the
            // planes' strides.
            val nv21 = ByteArray((width * height * 1.5f).toInt())
            var index = 0
            for (row in 0 until height) {
                for (col in 0 until width) {
                    nv21[index++] = yBuffer[yPlane.pixelStride * col + row * yPlane.rowStride]
                }
            }
            for (row in 0 until height / 2) {
                for (col in 0 until width / 2) {
                    val vuPos = col * uPlane.pixelStride + row * uPlane.rowStride
                    nv21[index++] = vBuffer[vuPos]
                    nv21[index++] = uBuffer[vuPos]
                }
            }
            // Converted to a bitmap through a JPEG of quality 50.
            val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
            val outputStream = ByteArrayOutputStream()
            yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, outputStream)
            val imageBytes = outputStream.toByteArray()
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

            val tensorImage = model.tensorImage
            tensorImage.image = BitmapContainer(bitmap)
            val input = (model.imageProcessor.value.process(tensorImage) as TensorImage).buffer
            val holder = classifier.value
            holder.tflite.runForMultipleInputsOutputs(arrayOf<Any>(input as ByteBuffer), holder.outputsByIndex)
            onResult.invoke(HdrPrediction(holder.outputBuffer[0][0] == 1.0f))
        }
        } finally {
            image.close()
        }
    }
}
