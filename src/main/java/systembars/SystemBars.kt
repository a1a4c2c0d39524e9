/*
 * Recolours the window's status and navigation bars from Compose: rememberSystemBarsController
 * finds the Activity window behind the current view, and setBarsColor applies one colour and icon
 * contrast to both bars.
 */
package systembars

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** Colours the window's status and navigation bars, with dark or light icons on them. */
class SystemBarsController(private val view: View, private val window: Window?) {
    @Suppress("DEPRECATION")
    fun setBarsColor(color: Color, darkIcons: Boolean) {
        // Without an Activity window the call does nothing.
        val window = window ?: return
        window.statusBarColor = color.toArgb()
        window.navigationBarColor = color.toArgb()
        val insetsController = WindowCompat.getInsetsController(window, view)
        insetsController.isAppearanceLightStatusBars = darkIcons
        insetsController.isAppearanceLightNavigationBars = darkIcons
    }
}

/** The bars controller of the activity window this composition is in (remembered per view). */
@Composable
fun rememberSystemBarsController(): SystemBarsController {
    val view = LocalView.current
    // Keyed on the view, so a new view repeats the window lookup.
    return remember(view) { SystemBarsController(view, view.context.findWindow()) }
}

private fun Context.findWindow(): Window? {
    var context: Context? = this
    // The view's context may wrap the Activity, so base contexts are followed until an Activity or
    // a non-wrapper, which gives null.
    while (context is ContextWrapper) {
        if (context is Activity) return context.window
        context = context.baseContext
    }
    return null
}
