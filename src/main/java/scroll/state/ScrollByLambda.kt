/*
 * Builds a C0.c_2 action from the negated current value, clamped to 0..velocityThreshold, along
 * the node's axis. It runs the action with scope.a true, then sets it back to false.
 */
package scroll.state

class ScrollByLambda(
    val callable: ScrollLayoutNode,
    val velocityThreshold: Int,
    val activeAnimation: w1.X_2
) : (w1.W_2) -> Unit {
    override fun invoke(scope: w1.W_2) {
            // Example: a value of 50 with threshold 30 gives -30, placed in y for a vertical node
            // and in x otherwise. A negative threshold makes coerceIn throw.
            val coercedDelta = -(callable.state.currentValue.coerceIn(0, velocityThreshold))

            val xOffset = if (callable.isVertical) 0 else coercedDelta
            val yOffset = if (!callable.isVertical) 0 else coercedDelta

        val scrollAction = C0.c_2(activeAnimation, xOffset, yOffset, 3)

        scope.a = true

        scrollAction.invoke(scope)

        scope.a = false

    }
}
