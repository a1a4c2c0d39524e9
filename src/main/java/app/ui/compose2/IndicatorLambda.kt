/*
 * Acts as a one-argument callback chosen by mode. Mode 0 draws a node's content after passing the
 * draw transform a rectangle built from size and the ContentPadding in state. Mode 1 fills a
 * DrawArea with the alpha held in a ValueState. Mode 2 shifts a DragState by an animated offset
 * plus size.
 */
package app.ui.compose2

import animation.AnimationTarget
import dragging.DragState
import drawscope.DrawArea
import geometry.SizeMath
import kotlin.jvm.internal.Lambda
import layout.ContentPadding
import node.NodeDrawScope
import runtime.ValueState
import transforms.DrawTransforms
import unit.Direction
import unit.PackedOffset

/**
 * Mode 0 draws the content with a clip cut out behind the label, mode 1 fills with an
 * animated alpha, mode 2 moves a drag state by an offset.
 */
class IndicatorLambda(val state: Any?, val mode: Int, val size: Long) : Lambda<Unit>(1), Function1<Any?, Unit> {
    constructor(dragState: DragState, size: Long) : this(dragState, 2, size)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val drawScope = p1 as NodeDrawScope
                val sizePx = SizeMath.width(size)
                if (sizePx > 0f) {
                    val inset = drawScope.toPx(TextFields.innerPadding)
                    val indicatorOffset = drawScope.toPx((state as ContentPadding).startPadding(drawScope.layoutDirection)) - inset
                    // Example: an inset of 4 px, a start padding of 16 px and a width of 40 px
                    // give offset 12 and indicatorWidth 2 * 4 + 52 = 60.
                    val indicatorWidth = 2 * inset + (sizePx + indicatorOffset)
                    val layoutDirection = drawScope.layoutDirection
                    val drawContext = drawScope.drawContext
                    // In LTR the rectangle runs from max(offset, 0) to indicatorWidth. In RTL both
                    // edges are mirrored against the draw width, so a draw width of 300 gives left
                    // 240 and right 288 in the example above.
                    val left = when (layoutDirection) {
                        Direction.Rtl -> SizeMath.width(drawContext.size()) - indicatorWidth
                        else -> indicatorOffset.coerceAtLeast(0f)
                    }
                    val right = when (drawScope.layoutDirection) {
                        Direction.Rtl -> SizeMath.width(drawContext.size()) - indicatorOffset.coerceAtLeast(0f)
                        else -> indicatorWidth
                    }
                    val height = SizeMath.height(size)
                    val top = -height / 2f
                    val bottom = height / 2f
                    val transform = drawContext.transform
                    // The save count is taken first and restored in finally, so a throwing
                    // drawContent still leaves the transform as it was.
                    val saveCount = transform.u()
                    transform.j().m()
                    try {
                        (transform.b as com.google.android.material.datepicker.h_2).z(left, top, right, bottom, 0)
                        drawScope.drawContent()
                    } finally {
                        DrawTransforms.restore(transform, saveCount)
                    }
                } else {
                    drawScope.drawContent()
                }
            }
            1 -> {
                val drawScope = p1 as DrawArea
                // The alpha is clamped to 0..1, so a stored 1.3 draws at 1.
                val alpha = ((state as ValueState).value as Number).toFloat().coerceIn(0f, 1f)
                DrawArea.fillDefault(drawScope, size, 0L, 0L, alpha, 118)
            }
            else -> {
                // The new offset is the target's current packed offset plus size.
                val offset = PackedOffset.plus(((p1 as AnimationTarget).currentValue() as PackedOffset).packed, size)
                val flags = DragState.flags
                val dragState = state as DragState
                dragState.setOffset(offset)
                // onChange runs after the offset is stored, so it sees the new value.
                dragState.onChange.invoke()
            }
        }
    }
}
