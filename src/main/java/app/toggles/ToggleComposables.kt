package app.toggles

import N0.runComposable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The feedback reasons' rows (app.callbacks.ComposeContentLambda's last block). */
object ToggleComposables {
    /** A reason's title with a check box; checking reports the new state to onCheckedChange. */
    @JvmStatic fun ToggleRow(title: String, id: Any?, isSelected: Boolean, onCheckedChange: Function1<*, *>, composer: Composer, changed: Int) =
        composer.runComposable {
            @Suppress("UNCHECKED_CAST")
            val callback = onCheckedChange as (Boolean) -> Any?
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = isSelected, onCheckedChange = { callback(it) })
                Text(title)
            }
        }
}
