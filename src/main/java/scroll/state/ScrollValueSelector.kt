/*
 * Saves a scroll state as its current value and ignores the saver argument.
 */
package scroll.state

object ScrollValueSelector : (W0.v_2, ScrollableState) -> Int  {
    override fun invoke(saver: W0.v_2, state: ScrollableState): Int {
        return state.currentValue
    }
}
