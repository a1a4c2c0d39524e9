package app.widgets

import N0.runComposable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.config2.ToolbarContent
import app.mediaedit.ResultDispatcher
import app.miverel.BackPress
import app.miverel.MiveRelViewState
import app.miverel.ShowAction
import util.tutorialContent

/**
 * Top bars handed to a Scaffold's topBar slot, chosen by kind. Kind 8 (PlatformHelpers.MiveRelScaffold)
 * is the editor's: the animated tool title (ToolbarContent 9), a close button (BackPress) and, while
 * the toolbar shows an action, the magic eraser's tutorial button (ResultDispatcher 1 shows or hides the tutorial).
 */
class TopBarContent(
    private val kind: Int,
    private val interactions: Function1<Any?, Unit>,
    private val state: Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.runComposable { MiveRelTopBar(interactions, state as MiveRelViewState) }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MiveRelTopBar(interactions: Function1<Any?, Unit>, viewState: MiveRelViewState) {
    val title = remember(viewState) { ToolbarContent(viewState, 9) as (Composer, Int) -> Unit }
    TopAppBar(
        title = { title(androidx.compose.runtime.currentComposer, 0) },
        navigationIcon = {
            IconButton(onClick = remember(interactions, viewState) { BackPress(interactions, viewState) }) {
                Icon(Icons.Filled.Close, contentDescription = "close")
            }
        },
        actions = {
            val toolbar = viewState.toolbarActionsViewState
            if (toolbar is ShowAction) {
                tutorialContent(remember(interactions, viewState) { ResultDispatcher(viewState, interactions) as () -> Unit }, currentComposer, 0)
            }
        },
    )
}
