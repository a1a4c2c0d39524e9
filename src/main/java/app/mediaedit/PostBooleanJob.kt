/*
 * Forwards a BooleanValue event's value to isLoading; any other event type fails the cast.
 */
package app.mediaedit

import app.miverel.BooleanValue
import app.miverel.EditEvent

class PostBooleanJob(private val viewModel: DetailViewModel, private val event: EditEvent) {
    suspend operator fun invoke() {
        viewModel.isLoading.emit((event as BooleanValue).value)
    }
}
