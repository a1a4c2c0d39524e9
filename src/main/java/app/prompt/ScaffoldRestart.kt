/*
 * Replays stored view state, interactions and changed flags into the composable picked by kind;
 * kind 18, MiveRelScaffold, is the only one handled.
 */
package app.prompt

import androidx.compose.runtime.Composer
import app.miverel.MiveRelViewState
import app.runtime.ComposeKey
import app.util4.PlatformHelpers

/** Restarts a (viewState, interactions) composable; kind 18 is PlatformHelpers.MiveRelScaffold. */
class ScaffoldRestart(
    private val viewState: MiveRelViewState,
    private val interactions: Function1<Any?, Unit>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            // The lowest changed-flag bit is set before updateChangedFlags; invoke's own int
            // argument is ignored.
            18 -> PlatformHelpers.MiveRelScaffold(viewState, interactions, composer, ComposeKey.updateChangedFlags(changed or 1))
            else -> TODO("ScaffoldRestart kind $kind")
        }
    }
}
