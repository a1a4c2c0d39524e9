package album.details.ui

import album.event.OpenUrl

// Emits OpenUrl to the ViewModel effects flow
internal class OpenUrlLambda(
    private val viewModel: AlbumDetailsViewModel,
    private val query: String,
) {
    suspend operator fun invoke() {
        // query is wrapped as-is, with no encoding or validation here.
        viewModel.effects.emit(OpenUrl(query))
    }
}
