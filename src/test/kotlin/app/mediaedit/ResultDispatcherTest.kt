package app.mediaedit

import app.miverel.EditCompleteEvent
import app.miverel.EditPreviewEvent
import app.miverel.FlagResult
import app.miverel.MiveRelViewState
import app.miverel.PendingResult
import app.miverel.ShowAction
import app.miverel.ValueResult
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The media edition toolbar's clicks: the before/after switch previews the selected tab with the
 * switch's flag; the toolbar action previews a ready result and completes a pending one.
 */
class ResultDispatcherTest {
    @Test
    fun sendsTheSelectedTabsEvents() {
        val events = mutableListOf<Any?>()
        val onEvent: (Any?) -> Unit = { events.add(it) }
        val state = MiveRelViewState.EMPTY.copy(selectedTabIndex = 2, tutorialViewState = FlagResult(true))

        ResultDispatcher(onEvent, state).invoke()
        ResultDispatcher(state.copy(toolbarActionsViewState = ShowAction(ValueResult(false))), onEvent).invoke()
        ResultDispatcher(state.copy(toolbarActionsViewState = ShowAction(PendingResult)), onEvent).invoke()

        assertEquals(listOf(EditPreviewEvent(2, true), EditPreviewEvent(2, false), EditCompleteEvent(2)), events)
    }
}
