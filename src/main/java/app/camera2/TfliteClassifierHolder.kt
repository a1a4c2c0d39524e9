/*
 * Pairs the b_2 held in tflite with one single-float output buffer, registered under output index
 * 0.
 */
package app.camera2

import app.maps.SingleEntryMaps
import org.tensorflow.lite.b_2

internal class TfliteClassifierHolder(@JvmField val tflite: b_2) {

    @JvmField val outputBuffer: Array<FloatArray> = arrayOf(FloatArray(1))

    @JvmField val outputsByIndex: Map<Int, Array<FloatArray>> =
        SingleEntryMaps.of(Pair(0, outputBuffer))
}
