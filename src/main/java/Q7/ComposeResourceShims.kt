@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package Q7

// Q7.u0_2 is an R8-merged holder; these are its Compose members (PainterResources_androidKt, ImageKt, material DividerKt).

import N0.runComposable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

object u0_2 {
    /** painterResource(id). */
    @JvmStatic fun d0(id: Int, changed: Int, composer: Composer): Painter = composer.runComposable { painterResource(id) }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic fun f(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
                     alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            Image(
                painter, contentDescription,
                if (defaults and 4 != 0) Modifier else modifier!!,
                if (defaults and 8 != 0) Alignment.Center else alignment!!,
                if (defaults and 16 != 0) ContentScale.Fit else contentScale!!,
                if (defaults and 32 != 0) 1f else alpha,
                if (defaults and 64 != 0) null else colorFilter
            )
        }
    /** material Divider(modifier, color, thickness, startIndent), as app.profile3.SearchResultsContent calls it. */
    @Composable @JvmStatic fun d(modifier: Modifier, color: Long, thickness: Float, startIndent: Float) =
        androidx.compose.material.Divider(modifier, Color(color.toULong()), Dp(thickness), Dp(startIndent))

    /** IntOffset(x, y). */
    @JvmStatic fun g(x: Int, y: Int): androidx.compose.ui.unit.IntOffset = androidx.compose.ui.unit.IntOffset(x, y)
}

// camera-core's Logger in the same merged holder: I = Logger.d, K = Logger.e.
fun u0_2.I(tag: String, message: String) = androidx.camera.core.Logger.d(tag, message)
fun u0_2.K(tag: String, message: String) = androidx.camera.core.Logger.e(tag, message)
