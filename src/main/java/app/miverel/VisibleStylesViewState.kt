package app.miverel

import data.DataSource

/**
 * [Visible] state in which the user can use the [Style Selection Panel] in order to select a [style].
 *
 * @property styles The list of styles displayed in the [Style Selection Panel].
 * @property selectedStyleId The id of the currently selected style.
 */
data class VisibleStylesViewState(val styles: DataSource, val selectedStyleId: String?) : MediaLocalIdCallable {
    /**
     * Replaces the data-class default so logs show the label Visible instead of the class name.
     */
    override fun toString(): String = "Visible(styles=$styles, selectedStyleId=$selectedStyleId)"
}
