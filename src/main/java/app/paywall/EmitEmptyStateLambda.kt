/*
 * Emits a new EmptyStateEvent to the model's events, suspending until emit returns.
 */
package app.paywall

import ui.EmptyStateEvent

internal class EmitEmptyStateLambda(
    private val model: ListViewModel,
) {
    suspend operator fun invoke() {
        model.events.emit(EmptyStateEvent())
    }
}
