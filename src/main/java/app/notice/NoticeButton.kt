package app.notice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.compose.ColorPalette
import compat.util.Encoder

/** Content of a notice button: variant 0 goes inside a TextButton, any other inside a Button. */
@Composable
fun RowScope.NoticeButton(variant: Int, label: String) {
    // Any variant other than 0, including negative values, gets the Button styling.
    when (variant) {
        0    -> Encoder.Label(label, color = ColorPalette.accent)
        else -> Text(label, color = ColorPalette.onContainer)
    }
}
