/*
 * Invoking marks the overlay SHOWING and sets landscape orientation, but only when built with
 * showOverlay true.
 */
package app.dialog

import N0.q0_2
import sensor.orientation.Dimensions
import app.dialog.ShowState as Media
import N0.*

/**
 * Shows the overlay and switches the orientation to landscape when requested.
 */
class ShowOverlayLambda(
    private val showOverlay: Boolean,
    private val overlayState: androidx.compose.runtime.MutableState<Media>,
    private val orientation: androidx.compose.runtime.MutableState<Dimensions>,
) {

    suspend operator fun invoke() {
        // When the flag is false, neither state is written, so earlier values stay.
        if (showOverlay) {
            overlayState.value = Media.SHOWING
            orientation.value = Dimensions.LANDSCAPE
        }
    }
}
