/*
 * Replays a single-callback composable, chosen by kind, with the stored callback and changed
 * flags.
 */
package app.tutorial

import androidx.compose.runtime.Composer
import app.runtime.ComposeKey
import app.util.AbstractStreamDecoder

/** Restarts a one-callback composable; kind 7 is AbstractStreamDecoder.TutorialOverlay. */
class TutorialRestart(private val changed: Int, private val kind: Int, private val callback: Function0<*>) : (Composer, Int) -> Unit {
    /**
     * The runtime's Int is ignored; the stored changed value is used instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // kind is fixed at construction, so each instance always takes the same branch.
        when (kind) {
            // Sets bit 0 of the stored flags. For example, 4 becomes 5.
            7 -> AbstractStreamDecoder.TutorialOverlay(callback, composer, ComposeKey.updateChangedFlags(changed or 1))
            else -> TODO("TutorialRestart kind $kind")
        }
    }
}
