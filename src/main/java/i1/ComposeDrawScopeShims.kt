@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package i1

// Obfuscated names of androidx.compose.ui.graphics.drawscope as the first commit calls them.
// Colours, offsets and sizes travel packed as Long; `defaults` is the default-argument mask over the real
// function's parameter order. R8 dropped the trailing parameters every caller leaves at their defaults.

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
typealias h_2 = Stroke

/** CanvasDrawScope.size, packed. */
fun androidx.compose.ui.graphics.drawscope.CanvasDrawScope.c(): Long = size.packedValue

/** Stroke(width, miter, cap, join)$default. */
fun h_2(width: Float, miter: Float, cap: Int, join: Int, defaults: Int): Stroke =
    Stroke(
        width = if (defaults and 1 != 0) 0f else width,
        miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (defaults and 4 != 0) Stroke.DefaultCap else StrokeCap(cap),
        join = if (defaults and 8 != 0) Stroke.DefaultJoin else StrokeJoin(join))

/** DrawScope statics. */
object d_2 {
    /** drawRect(color, topLeft, size, alpha)$default. */
    @JvmStatic fun F(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) {
        val origin = if (defaults and 2 != 0) Offset.Zero else Offset(topLeft)
        scope.drawRect(Color(color.toULong()), origin,
            if (defaults and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size),
            if (defaults and 8 != 0) 1f else alpha)
    }

    /** drawCircle(color, radius, center, style)$default. */
    @JvmStatic fun v0(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, defaults: Int) =
        scope.drawCircle(Color(color.toULong()),
            if (defaults and 2 != 0) scope.size.minDimension / 2f else radius,
            if (defaults and 4 != 0) scope.center else Offset(center),
            style = if (defaults and 16 != 0 || style == null) Fill else style)

    /** drawPath(path, brush, alpha, style)$default. */
    @JvmStatic fun Y(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, defaults: Int) =
        scope.drawPath(path, brush, if (defaults and 4 != 0) 1f else alpha, if (defaults and 8 != 0 || style == null) Fill else style)

    /** drawPath(path, color, alpha, style)$default. */
    @JvmStatic fun I(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, defaults: Int) =
        scope.drawPath(path, Color(color.toULong()), if (defaults and 4 != 0) 1f else alpha, if (defaults and 8 != 0 || style == null) Fill else style)
}
