package app.ui.appearance

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app theme around content (as ui.Components.appTheme); the two flags keep the theme's defaults. */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean = false, content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
