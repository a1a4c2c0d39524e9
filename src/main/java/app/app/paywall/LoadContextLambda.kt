package app.paywall

import android.content.Context
import handlers.ContextEffectCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's effects with the given context until the coroutine is cancelled.
 */
class LoadContextLambda(
    private val viewModel: SubscriptionScreenViewModel,
    private val appContext: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends this coroutine while collecting, using appContext; the scope argument is never
        // used.
        viewModel.effects.collect(ContextEffectCollector(appContext, 6))
    }
}
