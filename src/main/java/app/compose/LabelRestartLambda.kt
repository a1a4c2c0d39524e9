/*
 * Stores the arguments and changed flags of one UiHelpers.LabelChip call so the composer can
 * repeat that call later.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.input.UiHelpers
import app.runtime.ComposeKey

/** Restart lambda of UiHelpers.LabelChip: calls it again with the same arguments. */
class LabelRestartLambda(
    private val modifier: Modifier,
    private val text: String,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Sets the lowest bit of the captured flags before ComposeKey.updateChangedFlags; the
        // incoming Int is ignored.
        UiHelpers.LabelChip(modifier, text, backgroundColor, textColor, composer, ComposeKey.updateChangedFlags(changed or 1))
    }
}
