package app.effects

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class EmitIntentEffectLambda internal constructor(
    private val viewModel: HomeViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    /** The details screen launches this as its effect (LaunchedEffect keyed on the view model). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Suspends for as long as intentFlow keeps emitting, handling each effect with kind 0.
     */
    suspend operator fun invoke() {
        viewModel.intentFlow.collect(IntentEffectHandler(context, 0))
    }
}
