@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "ClassName", "UNCHECKED_CAST", "unused")

package androidx.compose.ui.draw

// R8-merged facade a_2 of androidx.compose.ui.draw (DrawModifierKt) as the first commit calls it.

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    /** Modifier.drawWithContent(onDraw). */
    @JvmStatic fun b(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent { (onDraw as (ContentDrawScope) -> Any?)(this) }
}

/** Modifier.drawBehind(onDraw) (DrawModifierKt), the member a of the same facade. */
fun a_2.a(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
    modifier.drawBehind { (onDraw as (androidx.compose.ui.graphics.drawscope.DrawScope) -> Any?)(this) }

/**
 * ShadowGraphicsLayerElement's properties under their obfuscated names, as its graphics-layer
 * block reads them (app.media.DispatchLambda2 kind 26): a = elevation (Dp as Float), b = shape,
 * c = clip, d / e = ambientColor / spotColor (packed Color).
 */
val ShadowGraphicsLayerElement.a: Float get() = elevation.value
val ShadowGraphicsLayerElement.b: androidx.compose.ui.graphics.Shape get() = this.shape
val ShadowGraphicsLayerElement.c: Boolean get() = clip
val ShadowGraphicsLayerElement.d: Long get() = ambientColor.value.toLong()
val ShadowGraphicsLayerElement.e: Long get() = spotColor.value.toLong()
