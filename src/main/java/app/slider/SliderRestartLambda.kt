/*
 * Keeps the arguments of one UiHelpers.AnimatedSlider call, so the composition can run that same
 * call again. invoke uses the composer it is handed and ignores the second argument.
 */
package app.slider

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.input.UiHelpers
import app.runtime.ComposeKey

/** Restart lambda of UiHelpers.AnimatedSlider: calls it again with the same arguments. */
class SliderRestartLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val leadingContent: ComposableLambda,
    private val trailingContent: ComposableLambda,
    private val initialValue: Float,
    private val activeColor: Long,
    private val inactiveColor: Long,
    private val showLeading: Boolean,
    private val showTrailing: Boolean,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The stored changed mask goes through ComposeKey.updateChangedFlags with bit 0 set. The
        // defaults mask is passed back unchanged.
        UiHelpers.AnimatedSlider(
            modifier, enabled, leadingContent, trailingContent, initialValue, activeColor, inactiveColor, showLeading,
            showTrailing, composer, ComposeKey.updateChangedFlags(changed or 1), defaults
        )
    }
}
