@file:Suppress("unused")

package shape

// shape = androidx.compose.foundation.shape under the names the first commit calls (same calls as A0.h_2).

import androidx.compose.foundation.shape.RoundedCornerShape

/** RoundedCornerShapeKt. */
object RoundedCornerShapeKt {
    /** RoundedCornerShape(size). */
    @JvmStatic fun a(size: Float): RoundedCornerShape = A0.h_2.a(size)
}

/** Shape a graphics layer is clipped to (app/callbacks/StateSetter kinds 8, 9). */
typealias LayerShape = androidx.compose.ui.graphics.Shape
