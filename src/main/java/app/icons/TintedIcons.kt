package app.icons

// material3 Icon(painter, contentDescription, modifier, tint) as the first commit calls it.

import N0.runComposable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object TintedIcons {
    /** Icon(painter, contentDescription, modifier, tint)$default: bit 2 modifier. */
    @JvmStatic fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            Icon(painter, contentDescription, if (defaults and 4 != 0) Modifier else modifier ?: Modifier, Color(tint.toULong()))
        }
}
