/*
 * Calls Compose's painterResource and foundation's Image directly inside composer.runComposable.
 * Image's defaults bit mask is resolved here, so a set bit replaces the passed argument with
 * Image's own default.
 */
package app.images

// painterResource and foundation's Image as the first commit calls them.

import N0.runComposable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

object Painters {
    /**
     * Loads the drawable or vector resource id through painterResource in the given composer.
     */
    @JvmStatic fun painter(id: Int, changed: Int, composer: Composer): Painter = composer.runComposable { painterResource(id) }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)$default: bits 2-6. */
    @JvmStatic fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int
    ) = composer.runComposable {
        // Bits 4, 8, 16, 32 and 64 pick the defaults for modifier, alignment, contentScale, alpha
        // and colorFilter. For example, defaults = 20 (4 + 16) draws with Modifier and
        // ContentScale.Fit while alignment, alpha and colorFilter come from the arguments. A null
        // modifier, alignment or contentScale also falls back to its default.
        Image(
            painter,
            contentDescription,
            if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 8 != 0) Alignment.Center else alignment ?: Alignment.Center,
            if (defaults and 16 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit,
            if (defaults and 32 != 0) DefaultAlpha else alpha,
            if (defaults and 64 != 0) null else colorFilter
        )
    }
}
