@file:Suppress("ClassName", "unused")

package androidx.compose.ui.input.nestedscroll

// R8-merged facade a_2 of androidx.compose.ui.input.nestedscroll (NestedScrollModifierKt) as the
// first commit calls it.

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.nestedScroll(connection, dispatcher). */
    @JvmStatic fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
