/*
 * Stores a tab click's index directly into homeStagingResult's value; the event must be
 * OnTabClicked.
 */
package app.mediaedit

import app.miverel.EditEvent
import app.miverel.OnTabClicked

class PostIntegerJob(private val viewModel: DetailViewModel, private val event: EditEvent) {
    suspend operator fun invoke() {
        viewModel.homeStagingResult.value = (event as OnTabClicked).tabIndex
    }
}
