// Stand-in for TensorFlow Lite support's TensorBuffer (org.tensorflow:tensorflow-lite-support, not
// served), under the name the first commit's copy of TensorImage uses: a shaped buffer of FLOAT32
// (data type 1, 4 bytes a value) or UINT8 (data type 3, 1 byte a value) values.
package app.tensor

import java.nio.ByteBuffer
import java.nio.ByteOrder

abstract class BufferBase {
    @JvmField var buffer: Any? = null
    @JvmField var flatSize: Int = 0
    @JvmField var shape: IntArray = IntArray(0)

    abstract fun getDataType(): Int

    abstract fun getTypeSize(): Int

    /** Loads float values of the given shape, stored in this buffer's data type. */
    fun loadArray(shape: IntArray, values: FloatArray) {
        val size = computeFlatSize(shape)
        require(values.size == size) { "The size of the array to be loaded does not match the specified shape." }
        val bytes = ByteBuffer.allocateDirect(size * getTypeSize()).order(ByteOrder.nativeOrder())
        if (getDataType() == 1) {
            for (value in values) bytes.putFloat(value)
        } else {
            for (value in values) bytes.put(value.toInt().coerceIn(0, 255).toByte())
        }
        bytes.rewind()
        this.shape = shape.copyOf()
        this.flatSize = size
        this.buffer = bytes
    }

    companion object {
        @JvmStatic
        fun computeFlatSize(shape: IntArray): Int = shape.fold(1) { size, dimension -> size * dimension }
    }
}
