@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "FunctionName", "unused")

package S1

// Obfuscated names of androidx.compose.ui.text.style as the first commit calls them.

import androidx.compose.ui.text.style.TextAlign

/** Boxed TextAlign(value): 3 = Center. */
fun i_2(value: Int): TextAlign = TextAlign(value)

/** h_2 = ResolvedTextDirection (Ltr / Rtl). */
typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection
