package app.selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import app.miverel.VisibleItems
import app.miverel.VisibleModes
import app.miverel.VisibleStylesViewState
import app.share.SelectionItemContent

/**
 * One-argument lambdas merged into one class. Kind 24 is the style picker's grid content
 * (UiHelpers.DualTabEditSubmitRow): one cell per style of the VisibleStylesViewState in first, each
 * drawn by SelectionItemContent kind 4, which reports a pick to onSelect (second). Kind 22 is
 * app.util6.AppUtils.GenerationModeSection's row content (one entry per mode of the VisibleModes,
 * SelectionItemContent kind 2), kind 26 ItemGridSection's grid content (one cell per item of the
 * VisibleItems, SelectionItemContent kind 5).
 */
class SelectionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any? = null
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            24 -> {
                val scope = p1 as LazyGridScope
                val viewState = first as VisibleStylesViewState
                val itemContent = SelectionItemContent(second as Function1<Any?, Unit>, 4, viewState)
                scope.items(viewState.styles.size, itemContent = itemContent as @Composable LazyGridItemScope.(Int) -> Unit)
            }
            22 -> {
                val scope = p1 as LazyListScope
                val viewState = first as VisibleModes
                val itemContent = SelectionItemContent(second as Function1<Any?, Unit>, 2, viewState)
                scope.items(viewState.modes.size, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)
            }
            26 -> {
                val scope = p1 as LazyGridScope
                val viewState = first as VisibleItems
                val itemContent = SelectionItemContent(second as Function1<Any?, Unit>, 5, viewState)
                scope.items(viewState.items.size, itemContent = itemContent as @Composable LazyGridItemScope.(Int) -> Unit)
            }
            10 -> {
                // The option card's click in the reorder list (ComposeContentFunction branch 1):
                // reports the index held in second, read when the card is clicked.
                (first as Function1<Any?, Unit>)((second as androidx.compose.runtime.MutableIntState).intValue)
            }
            else -> TODO("SelectionLambda kind $kind")
        }
    }
}
