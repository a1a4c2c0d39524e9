package app.actions

import app.share2.ShareByEmailClicked
import app.share2.Visible
import app.summary.SelectionViewState

/**
 * Click of a button that sends the view state's data as an interaction. Kind 4 is the selection
 * summary's e-mail button: the selected media go by e-mail in the user's locale, with the watermark
 * when its toggle is shown and checked.
 */
class ButtonAction(private val kind: Int, private val interactions: Function1<*, *>, private val viewState: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                val state = viewState as SelectionViewState
                val watermark = state.watermarkViewState
                @Suppress("UNCHECKED_CAST")
                (interactions as (Any?) -> Unit)(
                    ShareByEmailClicked(
                        state.userLocale,
                        state.userEmail,
                        ArrayList(state.selectedMediaIds),
                        watermark is Visible && watermark.isChecked
                    )
                )
            }
            else -> TODO("ButtonAction kind $kind")
        }
    }
}
