// Stand-in for org.tensorflow.lite.Interpreter and Tensor (org.tensorflow:tensorflow-lite, not
// served). The real interpreter runs the model in TensorFlow Lite's native runtime, which this
// machine does not have, so building one fails as the real one does without its runtime.
package org.tensorflow.lite

import java.nio.ByteBuffer

class Interpreter(model: ByteBuffer) {
    init {
        throw IllegalStateException("TensorFlow Lite native runtime is not available")
    }

    fun getInputTensor(inputIndex: Int): Tensor = throw IllegalStateException("No model loaded")

    fun runForMultipleInputsOutputs(inputs: Array<Any>, outputs: Map<Int, Any>) {
        throw IllegalStateException("No model loaded")
    }
}

class Tensor {
    fun shape(): IntArray = IntArray(0)
}
