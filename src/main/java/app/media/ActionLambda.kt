/*
 * Single-argument callback that branches on kind and uses argument as its only captured value.
 * Kind 0 builds a draw step tinted with argument as a color. Kind 1 stores cursor handle info in a
 * property sink. Any other kind compares a file's numeric name with argument. ComposableWrapper
 * creates kind 0 with the handle color it reads from composition.
 */
package app.media

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import java.io.File
import app.common.util.getCachedCanvasBitmap
import app.ui.compose.HandleInfo
import app.ui.compose.HandleSemantics
import app.util4.Color2
import draw.DrawCacheScope
import graphics.BlendFilterFactory
import graphics.GraphicsConversions
import graphics.TintFilter
import kotlin.jvm.internal.Lambda
import semantics.PropertySink
import strings.NumberParsing

class ActionLambda(val kind: Int, val argument: Long) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val p1 = p1 as DrawCacheScope
            // f is half the shorter side of the target, so a 40×30 target gives 15f. The same f
            // goes to both the cached bitmap and HandleDrawer.
            val f = Color2.minSide(p1.target.size()) / 2f

            val saturationFilterCache = getCachedCanvasBitmap(p1, f)

            // Blend mode 5 is applied natively from API 29, through a PorterDuff mode before that.
            val colorMatrixColorFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                BlendFilterFactory.create(argument, 5)
            } else {
                val mode = GraphicsConversions.toPorterDuffMode(5)
                PorterDuffColorFilter(GraphicsConversions.toArgb(argument), mode)
            }

            val colorMatrixColorFilter2 = TintFilter(argument, 5, colorMatrixColorFilter)

            // Whatever onDraw returns becomes this branch's result.
            p1.onDraw(HandleDrawer(f, saturationFilterCache, colorMatrixColorFilter2))
        }

        1 -> {
            val pc = p1 as PropertySink
            val c = HandleSemantics.infoKey
            pc.set(c, HandleInfo(HandleKind.Cursor, argument, 2, true))
            Unit
        }

        else -> {
            val file = p1 as File
            // A name that does not parse counts as 0. For example, "120" with argument 200 gives
            // true, and "log" with a positive argument also gives true.
            val i = NumberParsing.toLongOrNull(file.name) ?: 0L
            (i < argument)
        }
    }
}
