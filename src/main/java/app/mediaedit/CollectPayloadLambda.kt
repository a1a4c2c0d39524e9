/*
 * Invoking it passes the stored editor event to logEvent on the view model's editorEventTracker.
 */
package app.mediaedit

import feature.event.EditorEvent
import kotlinx.coroutines.CoroutineScope

class CollectPayloadLambda(private val viewModel: DetailViewModel, private val event: EditorEvent) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.editorEventTracker.logEvent(event)
    }
}
