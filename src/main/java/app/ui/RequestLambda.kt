package app.ui

import album.description.DescriptionUiEvent

class RequestLambda(private val viewModel: EditorViewModel, private val params: DescriptionUiEvent.OnSaveClicked) {
    suspend operator fun invoke() {
        // Only tracks the save event; saving happens elsewhere.
        viewModel.analytics.track(params)
    }
}
