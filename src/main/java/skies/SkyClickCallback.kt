package skies

import app.miverel.EnabledItems
import app.miverel.SkyReplacementViewState
import common.DataSource

/**
 * A tap on the sky sheet's selected-sky card or on its placeholder row
 * (AbstractClientBase.SkyReplacementItem, which builds it with the two arguments in either order):
 * hands the loaded skies and the selected sky's id ("" when none is selected) to
 * onSkyReplacementClicked, which opens the sky list (app.mediaedit.EditorPagerContent).
 */
class SkyClickCallback(
    private val item: SkyReplacementViewState?,
    private val onSkyReplacementClicked: (DataSource, String) -> Unit,
) : () -> Unit {
    constructor(onSkyReplacementClicked: (DataSource, String) -> Unit, item: SkyReplacementViewState?) :
        this(item, onSkyReplacementClicked)

    override fun invoke() {
        val loaded = item as EnabledItems
        onSkyReplacementClicked(loaded.items, loaded.selectedItemId.orEmpty())
    }
}
