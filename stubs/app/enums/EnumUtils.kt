// Stand-in for TensorFlow Lite's DataType ordinal lookup (org.tensorflow:tensorflow-lite, not
// served): the data type codes FLOAT32 = 1, INT32 = 2, UINT8 = 3 to their ordinals 0, 1, 2.
package app.enums

object EnumUtils {
    @JvmStatic
    fun ordinal(type: Int): Int = type - 1
}
