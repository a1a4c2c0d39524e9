package app.lambdas

import androidx.compose.runtime.Composer
import app.input.UiHelpers
import app.miverel.VisibleStylesViewState
import app.runtime.ComposeKey

/** Restart lambdas of three-argument composables; kind 13 is UiHelpers.DualTabEditSubmitRow. */
class RestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit is set on the stored flags on every run, and the Int passed in is
        // ignored.
        val flags = ComposeKey.updateChangedFlags(changed or 1)
        when (kind) {
            13 -> UiHelpers.DualTabEditSubmitRow(
                first as VisibleStylesViewState, second as () -> Unit, third as Function1<*, *>, composer, flags
            )
            else -> TODO("RestartLambda kind $kind")
        }
    }
}
