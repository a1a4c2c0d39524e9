package app.dialog

import N0.q0_2
import sensor.orientation.Dimensions
import N0.*

/**
 * Shows the overlay and switches the orientation to landscape when requested.
 */
class ShowOverlayLambda(
    private val showOverlay: Boolean,
    private val overlayState: q0_2<Media>,
    private val orientation: q0_2<Dimensions>,
) {

    suspend operator fun invoke() {
        // When showOverlay is false, nothing is reset. Both states keep their current values.
        if (showOverlay) {
            overlayState.value = Media.SHOWING
            orientation.value = Dimensions.LANDSCAPE
        }
    }
}
