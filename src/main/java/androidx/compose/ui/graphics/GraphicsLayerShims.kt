@file:Suppress("ClassName", "unused")

package androidx.compose.ui.graphics

// Obfuscated names of androidx.compose.ui.graphics as the first commit calls them.

import androidx.compose.ui.Modifier

/**
 * GraphicsLayerModifierKt: b = graphicsLayer(scaleX, scaleY, alpha, translationX, translationY,
 * shape, clip) (R8-trimmed); a set bit of defaults (scaleX = 1, …, shape = 2048, clip = 4096)
 * takes that parameter's default.
 */
object a_2 {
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
