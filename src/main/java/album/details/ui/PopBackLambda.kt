package album.details.ui

import app.events.ActionEvent

// Navigates back from the album details screen
internal class PopBackLambda(
    private val viewModel: AlbumDetailsViewModel,
) {
    /**
     * Sends ActionEvent.Back and suspends for as long as launchEvent does.
     */
    suspend operator fun invoke() {
        viewModel.routeHandler.eventLauncher.launchEvent(ActionEvent)
    }
}
