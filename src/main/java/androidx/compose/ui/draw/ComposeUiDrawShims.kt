@file:Suppress("ClassName", "UNCHECKED_CAST", "unused")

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
