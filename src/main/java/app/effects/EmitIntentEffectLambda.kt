package app.effects

import android.content.Context

internal class EmitIntentEffectLambda internal constructor(
    private val viewModel: HomeViewModel,
    private val context: Context
) {
    /**
     * Suspends for as long as intentFlow keeps emitting, handling each effect with kind 0.
     */
    suspend operator fun invoke() {
        viewModel.intentFlow.collect(IntentEffectHandler(context, 0))
    }
}
