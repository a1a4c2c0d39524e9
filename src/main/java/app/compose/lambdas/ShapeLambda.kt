/*
 * Outlines one of two rectangles that split the area at x = cornerSize: variant 0 traces the left
 * strip, and any other variant traces the rest up to the full width.
 */
package app.compose.lambdas

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

internal class ShapeLambda(private val cornerSize: Float, private val variant: Int) : (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        // Example: width 100 and cornerSize 30 give x 0..30 for variant 0 and 30..100 otherwise.
        // layoutDirection is unused, so the split does not mirror.
        if (variant == 0) {
            path.moveTo(0.0f, 0.0f)
            path.lineTo(cornerSize, 0.0f)
            path.lineTo(cornerSize, size.height)
            path.lineTo(0.0f, size.height)
            path.close()
        } else {
            path.moveTo(cornerSize, 0.0f)
            path.lineTo(size.width, 0.0f)
            path.lineTo(size.width, size.height)
            path.lineTo(cornerSize, size.height)
            path.close()
        }
    }
}
