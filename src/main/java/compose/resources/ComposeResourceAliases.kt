@file:Suppress("unused")

package compose.resources

// Readable rename of androidx.compose.ui.res PainterResources_androidKt used by the first commit (same call as Q7.u0_2.d0).

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource(id). */
object PainterResources {
    @JvmStatic fun painterResource(id: Int, changed: Int, composer: Composer): Painter = Q7.u0_2.d0(id, changed, composer)
}
