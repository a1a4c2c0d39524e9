package app.drawing

// BorderKt.border(width, color, shape) as the first commit calls it, and the reading smoother
// the sensor listener remembers.

import N0.runComposable
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.sensors.SmoothingFilter

object DrawHelpers {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    /** A SmoothingFilter kept across recompositions (arguments: changed, defaults). */
    @JvmStatic fun rememberSmoother(changed: Int, defaults: Int, composer: Composer): SmoothingFilter =
        composer.runComposable { remember { SmoothingFilter() } }
}
