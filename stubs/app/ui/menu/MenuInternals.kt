// Stand-in for the internals of Material3's DropdownMenu (androidx.compose.material3, whose
// DropdownMenuPositionProvider, calculateTransformOrigin, DropdownMenuContent and DropdownMenuItemContent
// are internal to the served jar), as app.ui.helpers.AppHelpers ExpandableSection and ActionButton call
// them, written on the public Compose API.
package app.ui.menu

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.max
import kotlin.math.min

/** DropdownMenuPositionProvider: below the anchor, moved by offset, kept inside the window. */
class MenuPositionProvider(
    private val contentOffset: DpOffset,
    private val density: Density,
    private val onPositionCalculated: (IntRect, IntRect) -> Unit,
) : PopupPositionProvider {
    /**
     * Unlike Material3, which tries the anchor's edges, then the window's edge, and keeps 48dp
     * clear above and below, this clamps x into the window and, with no margin, puts the menu
     * above when it overflows: anchor top 150, menu 500 high in a 600 window gives y = max(0, 150
     * - 500) = 0.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val offsetX = with(density) { contentOffset.x.roundToPx() }
        val offsetY = with(density) { contentOffset.y.roundToPx() }
        val preferredX = if (layoutDirection == LayoutDirection.Ltr) {
            anchorBounds.left + offsetX
        } else {
            anchorBounds.right - popupContentSize.width - offsetX
        }
        val x = preferredX.coerceIn(0, max(0, windowSize.width - popupContentSize.width))
        val below = anchorBounds.bottom + offsetY
        val y = if (below + popupContentSize.height <= windowSize.height) {
            below
        } else {
            max(0, anchorBounds.top - popupContentSize.height - offsetY)
        }
        onPositionCalculated(anchorBounds, IntRect(IntOffset(x, y), popupContentSize))
        return IntOffset(x, y)
    }
}

/** calculateTransformOrigin: the part of the menu that overlaps its anchor, as fractions of the menu's size. */
fun menuTransformOrigin(parentBounds: IntRect, menuBounds: IntRect): TransformOrigin {
    val pivotX = when {
        menuBounds.left >= parentBounds.right -> 0f
        menuBounds.right <= parentBounds.left -> 1f
        menuBounds.width == 0 -> 0f
        else -> {
            val center = (max(parentBounds.left, menuBounds.left) + min(parentBounds.right, menuBounds.right)) / 2
            (center - menuBounds.left).toFloat() / menuBounds.width
        }
    }
    val pivotY = when {
        menuBounds.top >= parentBounds.bottom -> 0f
        menuBounds.bottom <= parentBounds.top -> 1f
        menuBounds.height == 0 -> 0f
        else -> {
            val center = (max(parentBounds.top, menuBounds.top) + min(parentBounds.bottom, menuBounds.bottom)) / 2
            (center - menuBounds.top).toFloat() / menuBounds.height
        }
    }
    return TransformOrigin(pivotX, pivotY)
}

/** DropdownMenuContent: the menu's surface, scaled and faded in and out from transformOrigin. */
@Composable
fun MenuContent(
    expandedState: MutableTransitionState<Boolean>,
    transformOrigin: MutableState<TransformOrigin>,
    scrollState: ScrollState,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val transition = rememberTransition(expandedState, "DropDownMenu")
    // Scale animates over 120ms both ways here. In Material3 it grows over 120ms but jumps at 74ms
    // on collapse, and alpha fades in over 30ms rather than 75.
    val scale = transition.animateFloat({ tween(120) }, label = "FloatAnimation") { expanded -> if (expanded) 1f else 0.8f }
    val alpha = transition.animateFloat({ tween(75) }, label = "FloatAnimation") { expanded -> if (expanded) 1f else 0f }
    Surface(
        modifier = Modifier.graphicsLayer {
            scaleX = scale.value
            scaleY = scale.value
            this.alpha = alpha.value
            this.transformOrigin = transformOrigin.value
        },
        shape = MaterialTheme.shapes.extraSmall,
        color = MenuDefaults.containerColor,
        tonalElevation = MenuDefaults.TonalElevation,
        shadowElevation = MenuDefaults.ShadowElevation,
    ) {
        Column(
            modifier = modifier
                .padding(vertical = 8.dp)
                .width(IntrinsicSize.Max)
                .verticalScroll(scrollState),
            content = content,
        )
    }
}

/** DropdownMenuItemContent: a clickable row of the menu, at least 48dp high. */
@Composable
fun MenuItemContent(
    onClick: () -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) {
    // Unlike Material3's item, this row has no enabled state and sets no label text style, colors
    // or icons.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .sizeIn(minWidth = 112.dp, maxWidth = 280.dp, minHeight = 48.dp)
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** MenuDefaults' item padding. */
object MenuItemDefaults {
    val contentPadding: PaddingValues get() = MenuDefaults.DropdownMenuItemContentPadding
}
