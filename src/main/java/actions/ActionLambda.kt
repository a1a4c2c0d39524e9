package actions

import app.miverel.EditCompleteEvent
import app.miverel.EditPreviewEvent
import app.miverel.MiveRelViewState
import app.miverel.ShowAction
import app.miverel.ValueResult

/**
 * Click handlers of the editor toolbar, selected by [kind]. Kind 9 is the magic eraser tutorial's
 * click: the shown action, when it is a ValueResult, sends a preview event with its value for the
 * selected tab; any other action sends the tab's completion event.
 */
class ActionLambda(
    private val kind: Int,
    private val onAction: (Any?) -> Unit,
    private val state: MiveRelViewState,
    private val targetState: ShowAction,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> {
                val action = targetState.action
                if (action is ValueResult) {
                    onAction(EditPreviewEvent(state.selectedTabIndex, action.value))
                } else {
                    onAction(EditCompleteEvent(state.selectedTabIndex))
                }
            }
            else -> TODO("ActionLambda kind $kind")
        }
    }
}
