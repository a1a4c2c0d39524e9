/*
 * Composable snackbar for the host; content and action colours are fixed, and only the container
 * colour depends on the notice.
 */
package app.notice

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.theme.compose.ColorPalette

/** Snackbar shown for a notice; error messages get the error container colour. */
object NoticeHostContent {
    @Composable
    fun Content(data: SnackbarData) {
        // Visuals that are not a MessageSpec fall back to the normal snackbar container colour.
        val spec = data.visuals as? MessageSpec
        Snackbar(
            snackbarData = data,
            containerColor = if (spec != null && spec.isError) ColorPalette.errorContainer else ColorPalette.snackbarContainer,
            contentColor = ColorPalette.onContainer,
            actionColor = ColorPalette.onContainer,
            actionContentColor = ColorPalette.onContainer,
            dismissActionContentColor = ColorPalette.onContainer,
        )
    }
}
