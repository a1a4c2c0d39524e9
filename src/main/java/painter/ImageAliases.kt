/*
 * Routes painter loading and image drawing through Q7.u0_2, passing each argument straight on in
 * the same order.
 */
package painter

// painterResource and Image (see Q7.u0_2) under the names the sheet lambdas call.

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Static members, so Java callers reach them directly.
 */
object ImageComposables {
    /**
     * This takes id, then changed, then the composer. image takes the composer before changed.
     */
    @JvmStatic fun painterResource(id: Int, changed: Int, composer: Composer): Painter = Q7.u0_2.d0(id, changed, composer)
    @JvmStatic fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
                         alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
        Q7.u0_2.f(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}
