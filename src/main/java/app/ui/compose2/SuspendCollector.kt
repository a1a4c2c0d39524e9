/*
 * A suspend action that collects every interaction emitted by the source and hands each one to an
 * adapter over the shared ObservableMap; the collection keeps running until its coroutine is
 * cancelled.
 */
package app.ui.compose2

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import state.ObservableMap

class SuspendCollector(
    private val interactionSource: MutableInteractionSource,
    private val interactions: ObservableMap
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.interactions.collect(ZenraNexInsertionAdapter(interactions, 0))
    }
}
