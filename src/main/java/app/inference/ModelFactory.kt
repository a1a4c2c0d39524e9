package app.inference

import android.util.Size
import app.ml.ClassifierModel
import app.util3.ImageOptionsBuilder
import support.image.ImageProcessor
import support.ops.ImageSize

/**
 * The room classifier's lazily built parts: kind 0 the model's input size (from the input tensor's
 * shape {1, height, width, 3}), kind 1 the image processor that resizes a photo to it
 * (bilinear).
 */
@Suppress("UNCHECKED_CAST")
class ModelFactory<T>(private val model: ClassifierModel, private val kind: Int) : () -> T {
    override fun invoke(): T = when (kind) {
        0 -> {
            val shape = model.interpreter.value.getInputTensor(0).shape()
            Size(shape[2], shape[1])
        }
        1 -> {
            val size = model.inputConfig.value
            val builder = ImageOptionsBuilder()
            builder.operators = arrayListOf(ImageSize(size.height, size.width, true))
            builder.operatorMap = HashMap<String, Int>()
            ImageProcessor(builder)
        }
        else -> TODO("ModelFactory kind $kind")
    } as T
}
