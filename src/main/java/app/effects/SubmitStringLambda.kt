/*
 * Wraps the query in a DisplayHelpCenter and emits it into the view model's intentChannel,
 * suspending until the emit returns.
 */
package app.effects

import app.media.detail.DisplayHelpCenter

internal class SubmitStringLambda internal constructor(
    private val viewModel: HomeViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        val channel = viewModel.intentChannel
        channel.emit(DisplayHelpCenter(query))
    }
}
