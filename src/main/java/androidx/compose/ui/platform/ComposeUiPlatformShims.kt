@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package androidx.compose.ui.platform

// R8 name a_2 of androidx.compose.ui.platform TestTagKt as the first commit calls it.

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.testTag(tag). */
    @JvmStatic fun a(tag: String): Modifier = Modifier.testTag(tag)
}
