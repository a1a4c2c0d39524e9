@file:Suppress("ClassName", "unused")

package D2

// D2 = androidx.core.text: e_2 = PrecomputedTextCompat.Params.

typealias e_2 = androidx.core.text.PrecomputedTextCompat.Params
