@file:Suppress("ClassName", "unused")

package m1

// Obfuscated names of androidx.compose.ui.graphics.vector as the first commit calls them.

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector
