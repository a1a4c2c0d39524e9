/*
 * Draws a vertical line in the given colour at the x position held in a shared FloatRef, spanning
 * the full height of the draw area.
 */
package app.compose.lambdas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

internal class DrawCircleLambda(private val progressRef: Ref.FloatRef, private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Converted on each draw so the stroke stays 1 dp at any density; progressRef is also read
        // at draw time, so changes made elsewhere appear on the next draw.
        val strokeWidth = with(drawScope) { 1.dp.toPx() }

        drawScope.drawLine(
            color = color,
            start = Offset(progressRef.element, 0f),
            end = Offset(progressRef.element, drawScope.size.height),
            strokeWidth = strokeWidth)
    }
}
