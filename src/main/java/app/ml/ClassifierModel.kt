package app.ml

import android.content.Context
import android.util.Size
import org.tensorflow.lite.Interpreter
import support.image.ImageProcessor
import support.image.TensorImage

/**
 * One room classification: the interpreter over the room model, the model's input size, the
 * resize that fits a photo to it, the image fed in and the scores read out.
 */
class ClassifierModel {
    /** Where app.align.ModelFactory kind 0 reads the HDR model from (its assets). */
    lateinit var context: Context
    lateinit var tensorImage: TensorImage
    lateinit var interpreter: Lazy<Interpreter>
    lateinit var inputConfig: Lazy<Size>
    lateinit var imageProcessor: Lazy<ImageProcessor>
    lateinit var output: Array<FloatArray>
    lateinit var outputs: Map<Int, Any>
}
