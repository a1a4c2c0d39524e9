/*
 * Suspending action that animates the owner's offset animation back to a zero packed offset.
 */
package app.compose.lambdas

import coroutines.TaskScope
import graphics.PackedOffset

class ResetTimerLambda(
    private val owner: RippleState
) {
    suspend operator fun invoke(coroutineScope: TaskScope): Any {
        val zeroOffset = PackedOffset(0L)
        return owner.offsetAnim.animateTo(zeroOffset)
    }
}
