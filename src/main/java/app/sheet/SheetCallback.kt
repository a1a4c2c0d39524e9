package app.sheet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler of a bottom sheet's close icon: hides the sheet in [scope], then calls [onDismiss]
 * once the sheet is no longer visible. [kind] is the case number the compiled caller passes (3).
 */
class SheetCallback(
    val scope: CoroutineScope,
    val state: SheetState,
    val onDismiss: () -> Unit,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { state.hide() }.invokeOnCompletion {
            if (!state.isVisible) {
                onDismiss()
            }
        }
    }
}
