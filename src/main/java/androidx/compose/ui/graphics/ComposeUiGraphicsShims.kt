@file:Suppress("ClassName", "UNCHECKED_CAST", "unused")

package androidx.compose.ui.graphics

// R8-merged facade a_2 of androidx.compose.ui.graphics (GraphicsLayerModifierKt) as the first
// commit calls it.

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.graphicsLayer(block). */
    @JvmStatic fun a(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer { (block as (GraphicsLayerScope) -> Any?)(this) }
}
