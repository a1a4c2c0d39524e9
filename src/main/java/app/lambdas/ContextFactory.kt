package app.lambdas

import android.content.Context
import org.tensorflow.lite.Interpreter
import java.io.FileInputStream
import java.nio.channels.FileChannel

/**
 * Values built from a context, chosen by kind: 18 is the room classifier's interpreter over the
 * model asset model_classification_room.tflite, mapped from the APK as it is stored.
 */
@Suppress("UNCHECKED_CAST")
class ContextFactory<T>(private val context: Context, private val kind: Int) : () -> T {
    override fun invoke(): T = when (kind) {
        18 -> context.assets.openFd("model_classification_room.tflite").use { descriptor ->
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                Interpreter(stream.channel.map(FileChannel.MapMode.READ_ONLY, descriptor.startOffset, descriptor.declaredLength))
            }
        }
        else -> TODO("ContextFactory kind $kind")
    } as T
}
