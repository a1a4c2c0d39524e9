/*
 * Keeps every argument of one top-bar call so the composer can run it again on recomposition.
 */
package app.camera

import androidx.compose.runtime.Composer
import app.input.UiHelpers
import app.runtime.ComposeKey

/** Restart lambda of UiHelpers.createStandardBtnForLayout: calls it again with the same arguments. */
class TopBarRestartLambda(
    private val hdrEnabled: Boolean,
    private val flashMode: FlashModeState,
    private val onFlashModeUpdated: (FlashModeState) -> Unit,
    private val onCloseClicked: () -> Unit,
    private val onGuidelinesClicked: () -> Unit,
    private val onHdrClicked: (Boolean) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The parameter passed at restart is ignored. The flags come from the stored changed
        // value, with its lowest bit set, passed through ComposeKey.updateChangedFlags.
        UiHelpers.createStandardBtnForLayout(
            hdrEnabled, flashMode, onFlashModeUpdated, onCloseClicked, onGuidelinesClicked, onHdrClicked, composer,
            ComposeKey.updateChangedFlags(changed or 1)
        )
    }
}
