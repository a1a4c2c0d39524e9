/*
 * Holds a scroll position and its upper bound as int states. It forwards scroll, raw-delta
 * dispatch and the in-progress check to delegateState. canScrollForward and canScrollBackward read
 * v1.e states built over ScrollRangeLambda, which compare currentValue with 0 and with maxValue.
 * The companion Saver keeps only the current value.
 */
package scroll.state

import N0.K1_2
import N0.n0_2
import N0.o1_2
import N0.r1_2
import N0.v1
import N0.*

class ScrollableState(initialValue: Int) : q0.z0_2 {
    var pendingScroll: Float = 0f

    val valueState: n0_2 = o1_2.a(initialValue)

    val secondaryState: n0_2 = o1_2.a(0)

    val interactionSource: s0.l_2 = s0.l_2()

    // The bound starts at Int.MAX_VALUE, so canScrollForward stays true for any value below that
    // until a real bound is set.
    val maxValueState: n0_2 = o1_2.a(Int.MAX_VALUE)

    val delegateState: q0.s_2 = q0.s_2(i3.X_2(this, 13))

    val canScrollForwardState: K1_2 = v1.e(ScrollRangeLambda(this, 1))

    val canScrollBackwardState: K1_2 = v1.e(ScrollRangeLambda(this, 0))

    // The state's value is cast to Boolean on every read.
    override val canScrollBackward: Boolean get() = canScrollBackwardState.value as Boolean

    override suspend fun scroll(
        priority: ScrollPriority,
        block: suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit
    ) {
        delegateState.b(priority, block)
    }

    override val isScrollInProgress: Boolean get() = delegateState.c()

    override val canScrollForward: Boolean get() = canScrollForwardState.value as Boolean

    override fun dispatchRawDelta(dPx: Float): Float {
        return delegateState.e(dPx)
    }

    /**
     * The maximum value that can be scrolled to.
     */
    val maxValue: Int
        get() = (maxValueState as r1_2).i()

    /**
     * The current scroll value.
     */
    val currentValue: Int
        get() = (valueState as r1_2).i()

    companion object {
        @JvmField
        val Saver = W0.u_2(ScrollValueSelector, SaverFunctions.restore)
    }
}
