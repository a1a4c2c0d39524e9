/*
 * Suspend function object that toggles the ripple's zoom between 1x and 3x.
 */
package app.compose.lambdas

import kotlinx.coroutines.CoroutineScope

class StartLoopAction2(private val anim: RippleState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        anim.toggleScale()
    }
}
