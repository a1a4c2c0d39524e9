/*
 * Reads the device config, then emits ReleaseEvent into the replayed events flow unless value is
 * empty or whitespace-only.
 */
package app.media.scheduling

import events.ReleaseEvent

internal class ReleaseIfNotBlankLambda(private val viewModel: MediaViewModel) {
    suspend fun invoke(value: String) {
        viewModel.configProvider.getConfig()
        if (!value.isBlank()) {
            viewModel.events.emit(ReleaseEvent)
        }
    }
}
