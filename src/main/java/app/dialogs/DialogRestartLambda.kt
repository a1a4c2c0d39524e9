/*
 * Keeps a paywall dialog's captured arguments so Compose can run that composable again with a new
 * composer.
 */
package app.dialogs

import androidx.compose.runtime.Composer
import app.home2.ShowDialog
import app.input.UiHelpers
import app.runtime.ComposeKey

/** Restart lambda of UiHelpers.PaywallDialog: calls it again with the same arguments. */
class DialogRestartLambda(
    private val viewState: ShowDialog,
    private val onClosed: () -> Unit,
    private val onButtonClicked: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Sets the lowest bit of the captured changed flags before ComposeKey.updateChangedFlags;
        // the int passed to invoke is ignored.
        UiHelpers.PaywallDialog(viewState, onClosed, onButtonClicked, composer, ComposeKey.updateChangedFlags(changed or 1))
    }
}
