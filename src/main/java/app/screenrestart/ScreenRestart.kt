/*
 * Reruns AbstractStreamDecoder's contact-us screen with the view model and changed flags it was
 * created with, when the composition calls it as a restart lambda.
 */
package app.screenrestart

import androidx.compose.runtime.Composer
import app.runtime.ComposeKey
import app.settings.contact.ContactUsViewModel
import app.util.AbstractStreamDecoder

/** Restarts a screen with its view model; kind 10 is AbstractStreamDecoder.ContactUsScreen. */
class ScreenRestart(private val viewModel: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            // The cast keeps a null view model null, and changed gets bit 1 set before
            // updateChangedFlags.
            10 -> AbstractStreamDecoder.ContactUsScreen(viewModel as ContactUsViewModel?, composer, ComposeKey.updateChangedFlags(changed or 1))
            else -> TODO("ScreenRestart kind $kind")
        }
    }
}
