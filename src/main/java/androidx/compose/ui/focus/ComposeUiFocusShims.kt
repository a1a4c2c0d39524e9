@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package androidx.compose.ui.focus

// R8 name a_2 of androidx.compose.ui.focus FocusChangedModifierKt as the first commit calls it.

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.onFocusChanged(onFocusChanged). */
    @JvmStatic fun b(modifier: Modifier, onFocusChanged: Function1<*, *>): Modifier =
        modifier.onFocusChanged(onFocusChanged as (FocusState) -> Unit)
}
