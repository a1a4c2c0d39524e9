/*
 * Forwards one editor event to the view model's editor event tracker for logging.
 */
package app.mediaedit

import feature.event.EditorEvent

internal class RunActionCoroutine(private val viewModel: HomeViewModel, private val event: EditorEvent) {
    suspend operator fun invoke() {
        viewModel.editorEventTracker.logEvent(event)
    }
}
