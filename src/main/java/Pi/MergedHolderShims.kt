@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package Pi

// Obfuscated R8-merged holder Pi.d_2 as the first commit calls it; each member names the library it belongs to.

import androidx.compose.ui.text.font.Font

object d_2 {
    /** ui-text: Font(resId) with the default weight and style. */
    @JvmStatic fun i(resId: Int): Font = Font(resId)
}
