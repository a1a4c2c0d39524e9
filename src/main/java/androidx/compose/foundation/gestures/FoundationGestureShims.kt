@file:Suppress("ClassName", "unused")

package androidx.compose.foundation.gestures

// Obfuscated R8 holder androidx.compose.foundation.gestures.a_2 (ScrollableKt) as the first commit calls it.

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource, bringIntoViewSpec). */
    @JvmStatic fun b(modifier: Modifier, state: ScrollableState, orientation: Orientation, overscrollEffect: OverscrollEffect?, enabled: Boolean,
                     reverseDirection: Boolean, flingBehavior: FlingBehavior?, interactionSource: MutableInteractionSource?,
                     bringIntoViewSpec: BringIntoViewSpec?): Modifier =
        modifier.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource, bringIntoViewSpec)
}
