/*
 * Animates an indicator color with the default spec, choosing between ColorPalette.inactive and
 * ColorPalette.highlight from TabHelpers.isToggled on the toggled state.
 */
package app.async

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Color
import app.theme.compose.ColorPalette

class TabIndicatorAnimation(
    private val animatable: Animatable<Color, *>,
    private val visibleState: MutableState<Boolean>,
    private val toggledState: MutableState<Boolean>
) {
    suspend fun run() {
        // While the tab is not visible, the color keeps whatever value it had.
        if (visibleState.value) {
            if (!TabHelpers.isToggled(toggledState)) {
                animatable.animateTo(ColorPalette.inactive)
            } else {
                animatable.animateTo(ColorPalette.highlight)
            }
        }
    }
}
