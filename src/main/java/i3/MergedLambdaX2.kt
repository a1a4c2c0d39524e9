package i3

import kotlin.math.roundToInt

/**
 * R8-merged lambda class (one body per kind). Kind 13 is ScrollState's delta consumer: it moves the
 * value by the delta plus the carried fraction, kept within 0..maxValue, and reports what it consumed.
 */
class X_2(private val target: Any, private val kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val state = target as scroll.state.ScrollableState
        val absolute = state.currentValue + delta + state.pendingScroll
        val newValue = absolute.coerceIn(0f, state.maxValue.toFloat())
        val changed = absolute != newValue
        val consumed = newValue - state.currentValue
        val consumedInt = consumed.roundToInt()
        state.valueState.intValue = state.currentValue + consumedInt
        state.pendingScroll = consumed - consumedInt
        return if (changed) consumed else delta
    }
}
