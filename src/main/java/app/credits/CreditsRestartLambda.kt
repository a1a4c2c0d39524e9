package app.credits

import androidx.compose.runtime.Composer
import app.input.UiHelpers
import app.runtime.ComposeKey

/** Restart lambda of UiHelpers.CreditsBadge: calls it again with the same arguments. */
class CreditsRestartLambda(
    private val creditsCount: String,
    private val changed: Int,
    private val backgroundColor: Long
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        UiHelpers.CreditsBadge(creditsCount, backgroundColor, composer, ComposeKey.updateChangedFlags(changed or 1))
    }
}
