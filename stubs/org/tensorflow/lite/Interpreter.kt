// Stand-in for org.tensorflow.lite.Interpreter and Tensor (org.tensorflow:tensorflow-lite, not
// served; its native runtime does not run on this machine). The first commit ships no model, so
// the model assets are placeholders and this interpreter runs none: it takes a 224x224 RGB image
// and computes no score (the outputs keep the zeros they are handed), so a classifier finds no
// confident class.
package org.tensorflow.lite

import java.nio.ByteBuffer

class Interpreter(model: ByteBuffer) {
    fun getInputTensor(inputIndex: Int): Tensor = Tensor(intArrayOf(1, 224, 224, 3))

    fun runForMultipleInputsOutputs(inputs: Array<Any>, outputs: Map<Int, Any>) {}
}

class Tensor(private val shape: IntArray) {
    fun shape(): IntArray = shape
}
