/*
 * Suspending action that animates the owner's scale animation to the captured value.
 */
package app.compose.lambdas

import coroutines.TaskScope

internal class SetTimerValueLambda(
    private val owner: RippleState,
    private val value: Float
) {
    suspend operator fun invoke(coroutineScope: TaskScope): Any {
        return owner.scaleAnim.animateTo(value)
    }
}
