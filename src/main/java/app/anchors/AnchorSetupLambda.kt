package app.anchors

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

// Places the measured content at the given offset, rounded to whole pixels.

internal class AnchorSetupLambda(
    val measurement: Placeable,
    val xOffset: Float,
    val yOffset: Float
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // roundToInt throws on a NaN offset; otherwise ties round up, so 2.5f places at 3 and
        // -2.5f at -2.
        val xInt = xOffset.roundToInt()
        val yInt = yOffset.roundToInt()
        with(scope) {
            measurement.place(xInt, yInt)
        }
    }
}
