/*
 * Gives Java-style callers one static entry point that passes the painter, description, modifier,
 * raw Long tint, composer and masks straight to K0.y0_2.a.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** The app's icon: material3 Icon(painter, contentDescription, modifier, tint) (K0.y0_2.a). */
object IconComposable {
    @JvmStatic
    fun draw(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        K0.y0_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
