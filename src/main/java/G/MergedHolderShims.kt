@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package G

// Obfuscated R8-merged holder G.f_2 as the first commit calls it; each member names the library it belongs to.

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object f_2 {
    /** ui-text: FontFamily(font). */
    @JvmStatic fun e(font: Font): FontFamily = FontFamily(font)
}
