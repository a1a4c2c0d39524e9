/*
 * Animates a tab's color with the default spec, choosing between ColorPalette.inactive and
 * ColorPalette.highlight from TabHelpers.isSelected on the selected state.
 */
package app.async

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import app.theme.compose.ColorPalette
import androidx.compose.ui.graphics.Color

class TabColorAnimation(
    private val animatable: Animatable<Color, *>,
    private val visibleState: MutableState<Boolean>,
    private val selectedState: MutableState<Boolean>
) {
    suspend fun run() {
        // While the tab is not visible, the color keeps whatever value it had.
        if (visibleState.value) {
            if (!TabHelpers.isSelected(selectedState)) {
                animatable.animateTo(ColorPalette.inactive)
            } else {
                animatable.animateTo(ColorPalette.highlight)
            }
        }
    }
}
