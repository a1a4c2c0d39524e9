package skies

import app.miverel.EnabledItems
import app.miverel.SkyReplacementItem
import app.miverel.SkyReplacementViewState

/**
 * A tap on the sky sheet's selected-sky card or on its placeholder row
 * (AbstractClientBase.SkyReplacementItem, which builds it with the two arguments in either order):
 * hands the sky state and the selected sky's position in its list (-1: none selected) to
 * onSkyReplacementClicked.
 */
class SkyClickCallback(
    private val item: SkyReplacementViewState?,
    private val onSkyReplacementClicked: (SkyReplacementViewState?, Int) -> Unit,
) : () -> Unit {
    constructor(onSkyReplacementClicked: (SkyReplacementViewState?, Int) -> Unit, item: SkyReplacementViewState?) :
        this(item, onSkyReplacementClicked)

    override fun invoke() {
        val selected = (item as? EnabledItems)?.let { loaded ->
            loaded.items.indexOfFirst { (it as SkyReplacementItem).id == loaded.selectedItemId }
        } ?: -1
        onSkyReplacementClicked(item, selected)
    }
}
