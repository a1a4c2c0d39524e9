package app.prompt

import androidx.compose.runtime.Composer
import app.runtime.ComposeKey
import app.util4.PlatformHelpers

/** Restarts a one-callback composable; kind 0 is PlatformHelpers.InfoSheetContent. */
class PromptRestart(private val changed: Int, private val kind: Int, private val interaction: Function1<Any?, Unit>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            // Passes the stored changed flags with the lowest bit set through updateChangedFlags.
            0 -> PlatformHelpers.InfoSheetContent(interaction, composer, ComposeKey.updateChangedFlags(changed or 1))
            else -> TODO("PromptRestart kind $kind")
        }
    }
}
