package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A dashed border of width px in color, following shape. A width of 0 or less draws nothing (the
 * album grid passes -1 outside selection mode).
 */
fun Modifier.dashedBorder(width: Int, color: Color, shape: Shape): Modifier =
    if (width <= 0) this else drawBehind {
        val outline = shape.createOutline(size, layoutDirection, this)
        drawOutline(
            outline = outline,
            color = color,
            style = Stroke(width = width.toFloat(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)),
        )
    }
