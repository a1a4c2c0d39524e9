/*
 * Labels the first queued file of a media id with an image category from a bundled classifier
 * model and returns the category name as text. The image is decoded into a mutable ARGB_8888 copy
 * and run through the model's processor into a tensor buffer. The interpreter then scores it into
 * a 12-slot array, and the top score picks the category. A missing list, missing file or
 * undecodable image gives UNKNOWN.
 */
package app.media4

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Context
import app.category.ImageCategory
import support.image.ImageProcessor
import app.image.BitmapContainer
import app.sizing.InputSizeSupplier
import app.lambdas.ContextFactory
import app.ml.ClassifierModel
import app.support.PrefsHolder
import support.image.TensorImage
import kotlinx.coroutines.flow.first
import java.io.File

class ImageClassifier(private val service: PrefsHolder, private val modelProvider: Context) {

    suspend fun classify(mediaId: Int): String {
        var category = ImageCategory.UNKNOWN
        val media = service.database.observeFilesToUpload(mediaId).first()
        if (media != null) {
            val firstFile = media.firstOrNull()
            if (firstFile != null) {
                val file = File(firstFile.filePath)
                if (file.exists()) {
                    val options = BitmapFactory.Options()
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
                        ?.copy(Bitmap.Config.ARGB_8888, true) ?: return ImageCategory.UNKNOWN.name

                    val context = modelProvider
                    val model = ClassifierModel()
                    model.tensorImage = TensorImage()
                    model.interpreter = lazy(ContextFactory(context, 18))
                    model.inputConfig = lazy(InputSizeSupplier(model, 0) as () -> android.util.Size)
                    model.imageProcessor = lazy(InputSizeSupplier(model, 1) as () -> ImageProcessor)
                    // The same array object is stored as output and as map entry 0, so the scores
                    // the interpreter writes can be read back through model.output.
                    val output = arrayOf(FloatArray(12))
                    model.output = output
                    model.outputs = mapOf(0 to output)

                    val processor = model.imageProcessor.value
                    val tensorImage = model.tensorImage
                    tensorImage.image = BitmapContainer(bitmap)
                    val inputs = arrayOf<Any>((processor.process(tensorImage) as TensorImage).getBuffer())
                    model.interpreter.value.runForMultipleInputsOutputs(inputs, model.outputs)

                    val scores = model.output[0]
                    val confidence = scores.maxOrNull() ?: -1f
                    // Results below the confidence threshold are treated as unknown
                    category = if (confidence < 0.2f) {
                        ImageCategory.UNKNOWN
                    } else {
                        // The index of the top score follows the order of ImageCategory.entries;
                        // ties go to the first index, and an index past the entries falls back to
                        // UNKNOWN. For example, a maximum of 0.7 at index 3 gives entries[3],
                        // while a maximum of 0.15 gives UNKNOWN.
                        ImageCategory.entries.getOrNull(scores.indexOfFirst { it == confidence })
                            ?: ImageCategory.UNKNOWN
                    }
                }
            }
        }
        return category.name
    }
}
