/*
 * Gives a corner-based shape whose rounded outline is laid on a rectangle with its top-left moved
 * to offset. copy passes the same offset on, so shapes with changed corners keep it. createOutline
 * maps start and end radii to left and right by layout direction before building the RoundRect.
 */
package app.compose

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection

class DropdownMenuShape(
    val offset: Offset,
    topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {

    override fun copy(
        topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize
    ): CornerBasedShape =
        DropdownMenuShape(offset, topStart, topEnd, bottomEnd, bottomStart)

    override fun createOutline(
        size: Size,
        topStartRadius: Float,
        topEndRadius: Float,
        bottomEndRadius: Float,
        bottomStartRadius: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        // When the radii add up to zero, a plain rectangle of the given size is returned, built
        // from the origin.
        if (topStartRadius + topEndRadius + bottomEndRadius + bottomStartRadius == 0f) {
            return Outline.Rectangle(size.toRect())
        }
        // In right-to-left layouts start means right. For example, with topStart 8 and topEnd 0,
        // tl becomes 0 and tr becomes 8.
        val isLtr = layoutDirection == LayoutDirection.Ltr
        val tl = if (isLtr) topStartRadius else topEndRadius
        val tr = if (isLtr) topEndRadius else topStartRadius
        val br = if (isLtr) bottomEndRadius else bottomStartRadius
        val bl = if (isLtr) bottomStartRadius else bottomEndRadius

        // Rounded corners are applied to a rect moved by [offset]
        return Outline.Rounded(
            RoundRect(
                rect = Rect(offset, size),
                topLeft = CornerRadius(tl), topRight = CornerRadius(tr),
                bottomRight = CornerRadius(br), bottomLeft = CornerRadius(bl)
            )
        )
    }
}
