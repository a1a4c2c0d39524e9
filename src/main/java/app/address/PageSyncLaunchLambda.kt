package app.address

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The address validation sheet's confirm handler: hides the sheet in [scope], then hands the
 * validated value to [onResult] and, once the sheet is no longer visible, calls [onDismiss].
 * [kind] is the case number the compiled caller passes (0).
 */
class PageSyncLaunchLambda(
    val scope: CoroutineScope,
    val onResult: (Any?) -> Unit,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            onResult(value)
            if (!sheetState.isVisible) {
                onDismiss()
            }
        }
    }
}
