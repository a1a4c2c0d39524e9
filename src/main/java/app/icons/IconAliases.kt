@file:Suppress("unused")

package app.icons

// Readable rename of material3 Icon(painter, contentDescription, modifier, tint) used by app.util4.PlatformHelpers.

import N0.runComposable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Icon(painter, contentDescription, modifier, tint); bit 2 of defaults leaves modifier out, bit 3 tint. */
object IconImage {
    @JvmStatic fun draw(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            if (defaults and 8 != 0) {
                Icon(painter, contentDescription, if (defaults and 4 != 0) Modifier else modifier ?: Modifier)
            } else {
                Icon(painter, contentDescription, if (defaults and 4 != 0) Modifier else modifier ?: Modifier, Color(tint.toULong()))
            }
        }
}
