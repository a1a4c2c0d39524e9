package dialogs

import N0.runComposable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

/** The main screen's confirmation dialog; confirming or dismissing both close it. */
object ConfirmDialog {
    @JvmStatic
    fun show(onDismiss: Function0<*>, composer: Composer, changed: Int) = composer.runComposable {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text("OK") } },
        )
    }
}
