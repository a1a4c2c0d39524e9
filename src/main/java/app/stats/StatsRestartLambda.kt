package app.stats

import androidx.compose.runtime.Composer
import app.input.UiHelpers
import app.runtime.ComposeKey

/** Restart lambdas of two-string composables; kind 1 is UiHelpers.StatsRow, called again with the same arguments. */
class StatsRestartLambda(
    private val first: String,
    private val changed: Int,
    private val kind: Int,
    private val second: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposeKey.updateChangedFlags(changed or 1)
        when (kind) {
            1 -> UiHelpers.StatsRow(first, second, composer, flags)
            else -> TODO("StatsRestartLambda kind $kind")
        }
    }
}
