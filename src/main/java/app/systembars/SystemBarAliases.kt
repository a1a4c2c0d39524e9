/*
 * Wraps the accompanist system UI controller: remember gives a controller within a composition,
 * and the setters colour the status and navigation bars.
 */
@file:Suppress("unused", "DEPRECATION")

package app.systembars

// Readable renames of accompanist-systemuicontroller used by app.util4.PlatformHelpers.

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/** rememberSystemUiController(). */
object BarControllers {
    @JvmStatic fun remember(composer: Composer): SystemUiController = composer.runComposable { rememberSystemUiController() }
}

/** SystemUiController.setStatusBarColor / setNavigationBarColor; bit 2 of defaults leaves darkIcons at its default. */
object BarController {
    /**
     * Colours arrive as raw Long values and become Color through their unsigned bits; with bit
     * value 2 of defaults set, darkIcons is not passed and the library's own default applies.
     */
    @JvmStatic fun setStatusBarColor(controller: SystemUiController, color: Long, darkIcons: Boolean, defaults: Int) =
        if (defaults and 2 != 0) controller.setStatusBarColor(Color(color.toULong())) else controller.setStatusBarColor(Color(color.toULong()), darkIcons)

    @JvmStatic fun setNavigationBarColor(controller: SystemUiController, color: Long) = controller.setNavigationBarColor(Color(color.toULong()))
}
