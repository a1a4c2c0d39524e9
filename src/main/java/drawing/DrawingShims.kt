package drawing

// drawing = androidx.compose.ui.graphics.drawscope as album3.KoinModuleLambda 19-21 call it: the
// DrawScope `$default` statics (the same as i1.d_2's v0 and F).

import androidx.compose.ui.graphics.drawscope.DrawStyle

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** drawCircle(color, radius, center, alpha, style, ...)$default. */
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, defaults: Int) =
    i1.d_2.v0(scope, color, radius, center, style, defaults)

/** drawRect(color, topLeft, size, alpha, ...)$default. */
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) =
    i1.d_2.F(scope, color, topLeft, size, alpha, defaults)
