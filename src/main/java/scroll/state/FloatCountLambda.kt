/*
 * Returns the scroll state's current value for mode 0 and its max value for any other mode, both
 * as Float.
 */
package scroll.state

class FloatCountLambda(
    val scrollableState: ScrollStateNode,
    val mode: Int
) : () -> Float {
    override fun invoke(): Float {
        return when (mode) {
            0 -> scrollableState.state.currentValue.toFloat()
            else -> scrollableState.state.maxValue.toFloat()
        }
    }
}
