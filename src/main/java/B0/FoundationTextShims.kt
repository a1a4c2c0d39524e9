/*
 * Adapts ClickableText to calls that carry a default-argument bit mask and an int overflow code,
 * and rounds a float up to whole pixels. It also supplies a graphics-layer block that copies a
 * constraint-layout WidgetFrame's transforms onto a GraphicsLayerScope. c runs inside N0's
 * runComposable on the caller's Composer. c_2 is chosen by kind, and only kind 24 is handled.
 */
@file:Suppress("ClassName", "DEPRECATION")

package B0

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

// B0 = androidx.compose.foundation.text (foundation). t0_2 = ClickableTextKt: c(...) = ClickableText
// with its default-argument mask (1 modifier, 2 style, 3 softWrap, 4 overflow, 5 maxLines, 6 onTextLayout).
object t0_2 {
    /**
     * Mask bits 2, 4, 8, 16, 32 and 64 replace modifier, style, softWrap, overflow, maxLines and
     * onTextLayout with their defaults, so defaults = 6 makes only modifier and style fall back.
     * Overflow code 1 is Clip, 2 is Ellipsis, and anything else is Visible. A null modifier or
     * style with its bit clear throws at the !! operator.
     */
    @JvmStatic
    fun c(text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
          onTextLayout: Function1<*, *>?, onClick: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // onTextLayout also falls back to a no-op when it is null, even with bit 64 clear.
            @Suppress("UNCHECKED_CAST")
            androidx.compose.foundation.text.ClickableText(
                text,
                if (defaults and 2 != 0) Modifier else modifier!!,
                if (defaults and 4 != 0) TextStyle.Default else style!!,
                if (defaults and 8 != 0) true else softWrap,
                if (defaults and 16 != 0 || overflow == 1) TextOverflow.Clip else if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Visible,
                if (defaults and 32 != 0) Int.MAX_VALUE else maxLines,
                if (defaults and 64 != 0 || onTextLayout == null) ({}) else onTextLayout as (androidx.compose.ui.text.TextLayoutResult) -> Unit,
                onClick as (Int) -> Unit)
        }

    /** TextDelegateKt.ceilToIntPx: j(value) = ceil(value) as an Int. */
    @JvmStatic fun j(value: Float): Int = kotlin.math.ceil(value).toInt()
}

/**
 * c_2 = an R8-merged lambda class; kind 24 is constraintlayout-compose's layer block for a
 * WidgetFrame (placeWithFrameTransform): each transform value that is set (not NaN) is applied.
 */
class c_2(private val frame: Any, private val kind: Int) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        when (kind) {
            24 -> {
                val frame = frame as androidx.constraintlayout.core.state.WidgetFrame
                // NaN marks an unset value. One set pivot is enough, and the missing axis takes
                // 0.5, so pivotX 0.2 with pivotY NaN gives TransformOrigin(0.2, 0.5).
                if (!frame.pivotX.isNaN() || !frame.pivotY.isNaN()) {
                    scope.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(
                        if (frame.pivotX.isNaN()) 0.5f else frame.pivotX,
                        if (frame.pivotY.isNaN()) 0.5f else frame.pivotY
                    )
                }
                // Unset rotations and translations leave the scope's current values in place.
                if (!frame.rotationX.isNaN()) scope.rotationX = frame.rotationX
                if (!frame.rotationY.isNaN()) scope.rotationY = frame.rotationY
                if (!frame.rotationZ.isNaN()) scope.rotationZ = frame.rotationZ
                if (!frame.translationX.isNaN()) scope.translationX = frame.translationX
                if (!frame.translationY.isNaN()) scope.translationY = frame.translationY
                // The frame's translationZ is applied as shadowElevation.
                if (!frame.translationZ.isNaN()) scope.shadowElevation = frame.translationZ
                // Scale works like the pivot but uses 1.0 for the missing axis: scaleX 2 alone
                // gives 2 by 1.
                if (!frame.scaleX.isNaN() || !frame.scaleY.isNaN()) {
                    scope.scaleX = if (frame.scaleX.isNaN()) 1.0f else frame.scaleX
                    scope.scaleY = if (frame.scaleY.isNaN()) 1.0f else frame.scaleY
                }
                if (!frame.alpha.isNaN()) scope.alpha = frame.alpha
            }
            else -> TODO("c_2 kind $kind")
        }
    }
}

/** KeyboardActionScope (the receiver of a keyboard action). */
typealias u0_2 = androidx.compose.foundation.text.KeyboardActionScope
