/*
 * Passes an EffectCollector built from the context and 5 to viewModel.events.a.b, so this
 * coroutine stays suspended there.
 */
package app.onboarding

import android.content.Context
import effects.EffectCollector
import kotlinx.coroutines.CoroutineScope
import ri.a
import ri.b

class PickerLaunchCoroutine(
    val viewModel: SplashViewModel,
    val context: Context
) {
    suspend fun run(scope: CoroutineScope) {
        // Collecting the shared flow never returns.
        viewModel.events.a.b(EffectCollector(context, 5))
    }
}
