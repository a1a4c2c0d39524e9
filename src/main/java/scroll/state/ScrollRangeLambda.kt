package scroll.state

/**
 * Mode 0 tells whether [tracker] can scroll back, any other mode whether it can scroll forward.
 */
class ScrollRangeLambda(
    val tracker: ScrollableState,
    val mode: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        return when (mode) {
            // With maxValue 0 and value 0, neither direction reports it can scroll.
            0 -> tracker.currentValue > 0
            else -> tracker.currentValue < tracker.maxValue
        }
    }
}
