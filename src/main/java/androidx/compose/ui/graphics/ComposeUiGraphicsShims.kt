@file:Suppress("ClassName", "UNCHECKED_CAST", "unused")

package androidx.compose.ui.graphics

// R8-merged facade a_2 of androidx.compose.ui.graphics (GraphicsLayerModifierKt) as the first
// commit calls it.

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.graphicsLayer(block). */
    @JvmStatic fun a(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer { (block as (GraphicsLayerScope) -> Any?)(this) }

    /**
     * GraphicsLayerModifierKt: b = graphicsLayer(scaleX, scaleY, alpha, translationX, translationY,
     * shape, clip) (R8-trimmed); a set bit of defaults (scaleX = 1, …, shape = 2048, clip = 4096)
     * takes that parameter's default.
     */
    @JvmStatic fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
                     shape: Shape?, clip: Boolean, defaults: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = if (defaults and 1 != 0) 1.0f else scaleX,
            scaleY = if (defaults and 2 != 0) 1.0f else scaleY,
            alpha = if (defaults and 4 != 0) 1.0f else alpha,
            translationX = if (defaults and 8 != 0) 0.0f else translationX,
            translationY = if (defaults and 16 != 0) 0.0f else translationY,
            shape = if (defaults and 2048 != 0) RectangleShape else shape ?: RectangleShape,
            clip = if (defaults and 4096 != 0) false else clip
        )
}
