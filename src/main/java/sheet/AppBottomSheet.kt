package sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.compose.AppColors
import kotlinx.coroutines.CoroutineScope

/** The app's modal bottom sheet: material3's, on the app's surface colour. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = AppColors.surface,
        scrimColor = Color.Black.copy(alpha = 0.32f),
        content = content,
    )
}

/**
 * The media feedback sheet's close icon (kind 9) and its finish button (kind 10): the first
 * commit's app.address.CoroutineLauncher runs them (hides the sheet, then hands on to [onDismiss]
 * once the sheet is no longer visible).
 */
class DismissSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        app.address.CoroutineLauncher(scope, sheetState, onDismiss, kind).invoke()
    }
}
