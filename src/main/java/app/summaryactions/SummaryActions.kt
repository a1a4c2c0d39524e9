package app.summaryactions

// Actions and restart of AbstractStreamDecoder.SelectionSummaryCard and SortingDropdown.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.runtime.ComposeKey
import app.share2.WatermarkToggled
import app.summary.SelectionViewState
import app.util.AbstractStreamDecoder

/** The watermark switch: sends WatermarkToggled with the new state. Kind 0 is the only kind built. */
class CheckedChangeAction(private val interactions: Function1<*, *>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        when (kind) {
            @Suppress("UNCHECKED_CAST")
            0 -> (interactions as (Any?) -> Unit)(WatermarkToggled(checked))
            else -> TODO("CheckedChangeAction kind $kind")
        }
    }
}

/** The sorting menu's toggles: kind 2 flips expanded (the row's click), kind 3 closes it (dismiss). */
class ExpandToggle(private val expanded: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> expanded.value = !(expanded.value as Boolean)
            3 -> expanded.value = false
            else -> TODO("ExpandToggle kind $kind")
        }
    }
}

/** Restarts a summary composable; kind 0 is AbstractStreamDecoder.SelectionSummaryCard. */
class SummaryRestart(
    private val viewState: SelectionViewState,
    private val interactions: Function1<*, *>,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> AbstractStreamDecoder.SelectionSummaryCard(viewState, interactions, composer, ComposeKey.updateChangedFlags(changed or 1))
            else -> TODO("SummaryRestart kind $kind")
        }
    }
}
