package app.paywall

import effects.EffectCollector
import kotlinx.coroutines.CoroutineScope
import z1.a0_2

/**
 * Collects the view model's effects until the coroutine is cancelled.
 */
class CollectFlowLambda(
    private val viewModel: DetailViewModel,
    private val authMiddleware: a0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends this coroutine while collecting; the scope argument is never used.
        viewModel.eventFlow.collect(EffectCollector(authMiddleware, 3))
    }
}
