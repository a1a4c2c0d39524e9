@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package s0

// Obfuscated names of androidx.compose.foundation.interaction as the first commit calls them.

typealias k = androidx.compose.foundation.interaction.MutableInteractionSource
typealias j = androidx.compose.foundation.interaction.Interaction
