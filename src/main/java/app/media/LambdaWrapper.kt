@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media

import androidx.compose.foundation.gestures.snapping.calculateFinalSnappingBound
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.LayoutDirection

/**
 * Merged lambda keyed by kind, as app.model2.ParserUtilsKt builds it. Kind 9 is the pager fling's
 * final snapping bound: (fling velocity, lower bound, upper bound) -> the bound to snap to, with
 * the default positional threshold of half a page.
 */
class LambdaWrapper(val kind: Int, val first: Any?, val second: Any?) : (Float, Float, Float) -> Float {
    override fun invoke(flingVelocity: Float, lowerBound: Float, upperBound: Float): Float =
        calculateFinalSnappingBound(first as PagerState, second as LayoutDirection, 0.5f, flingVelocity, lowerBound, upperBound)
}
