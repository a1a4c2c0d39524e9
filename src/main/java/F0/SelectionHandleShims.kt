@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_INTERFACE", "ClassName")

package F0

// The selection-handle pieces (foundation's AndroidSelectionHandles / SelectionHandles, internal)
// app.common.util.SharedUtilsKt's copy of SelectionHandle / HandlePopup / SelectionHandleIcon names:
// l_2 = OffsetProvider (packed offset), k = HandlePositionProvider(alignment, offsetProvider), B_2 = HandleWidth (a) /
// HandleHeight (b) in dp, e_2 = the handle's semantics block, i_2 = drawSelectionHandle's composed factory.

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.HandleHeight
import androidx.compose.foundation.text.selection.HandleWidth
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.selection.drawSelectionHandle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

/** The handle's position provider: the handle's packed offset in the window (Offset.Unspecified while hidden). */
fun interface l_2 {
    fun provide(): Long
}

/**
 * HandlePositionProvider(alignment, offsetProvider): places the handle's popup so that its alignment
 * corner sits on the provided offset; while the offset is unspecified the last position is kept.
 */
class k(private val alignment: Alignment, private val offsetProvider: l_2) : PopupPositionProvider {
    private var previousPosition = IntOffset.Zero

    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val position = Offset(offsetProvider.provide())
        if (!position.isSpecified) {
            return previousPosition
        }
        val aligned = alignment.align(popupContentSize, IntSize.Zero, layoutDirection)
        previousPosition = IntOffset(
            anchorBounds.left + position.x.roundToInt() + aligned.x,
            anchorBounds.top + position.y.roundToInt() + aligned.y
        )
        return previousPosition
    }
}

object B_2 {
    @JvmField val a: Float = HandleWidth.value
    @JvmField val b: Float = HandleHeight.value
}

/** semantics { this[SelectionHandleInfoKey] = SelectionHandleInfo(handle, position, anchor, visible) }. */
class e_2(
    private val offsetProvider: l_2,
    private val isStartHandle: Boolean,
    private val isLeft: Boolean
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val position = Offset(offsetProvider.provide())
        receiver[SelectionHandleInfoKey] = SelectionHandleInfo(
            handle = if (isStartHandle) Handle.SelectionStart else Handle.SelectionEnd,
            position = position,
            anchor = if (isLeft) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
            visible = position != Offset.Unspecified
        )
    }
}

/** drawSelectionHandle(iconVisible, isLeft)'s composed factory: the handle drawn in the selection colors. */
class i_2(private val iconVisible: Function0<*>, private val isLeft: Boolean) : Function3<Modifier, Composer, Int, Modifier> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.then(Modifier.drawSelectionHandle(iconVisible as () -> Boolean, isLeft))
}
