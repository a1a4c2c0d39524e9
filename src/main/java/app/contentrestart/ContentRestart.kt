/*
 * A Compose restart lambda: when the runtime recomposes a skipped group it invokes this, which
 * calls the chosen composable again with the arguments stored here.
 */
package app.contentrestart

import androidx.compose.runtime.Composer
import app.layout.InsetPadding
import app.miverel.MiveRelViewState
import app.runtime.ComposeKey
import app.util4.PlatformHelpers

/** Restarts a (viewState, interactions, contentPadding) composable; kind 3 is PlatformHelpers.MiveRelContent. */
class ContentRestart(
    private val viewState: MiveRelViewState,
    private val interactions: Function1<Any?, Unit>,
    private val contentPadding: InsetPadding,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            // OR-ing 1 sets the force bit of the stored changed flags, so the repeated call
            // recomposes instead of skipping.
            3 -> PlatformHelpers.MiveRelContent(viewState, interactions, contentPadding, composer, ComposeKey.updateChangedFlags(changed or 1))
            else -> TODO("ContentRestart kind $kind")
        }
    }
}
