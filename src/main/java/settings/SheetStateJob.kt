package settings

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * The job app.async.DeferredAction kind 1 launches before its completion callback
 * (app.locale.UiActionLambda kind 0) runs: hides the bottom sheet.
 */
class SheetStateJob(
    private val sheetState: SheetState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
