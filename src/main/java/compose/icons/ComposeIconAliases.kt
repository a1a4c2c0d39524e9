@file:Suppress("unused")

package compose.icons

// Readable rename of androidx.compose.material3 IconKt used by the first commit (same call as K0.y0_2.a).

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Icon(painter, contentDescription, modifier, tint). */
object Icon {
    @JvmStatic fun draw(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        K0.y0_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
