// Stand-in for TensorFlow Lite support's TensorBufferFloat (kind 0) and TensorBufferUint8 (kind 1)
// (org.tensorflow:tensorflow-lite-support, not served), under the name the first commit's copy of
// TensorImage uses.
package support.buffers

import app.tensor.BufferBase

class PixelBuffer(private val kind: Int) : BufferBase() {
    override fun getDataType(): Int = if (kind == 0) 1 else 3

    override fun getTypeSize(): Int = if (kind == 0) 4 else 1
}
