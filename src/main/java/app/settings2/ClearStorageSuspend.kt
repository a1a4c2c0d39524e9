package app.settings2

import android.content.Context
import app.effects.IntentEffectHandler

/** Collects view model events with an intent effect handler */
private class ClearStorageSuspend(private val viewModel: HomeViewModel, private val context: Context) {
    /**
     * Declared Nothing, so this only ends by cancellation or a thrown exception.
     */
    suspend operator fun invoke(): Nothing {
        viewModel.events.collect(IntentEffectHandler(context, 4))
    }
}
