@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "FunctionName", "unused")

package graphics

// Renamed androidx.compose.ui.geometry names as the first commit calls them.

/** Offset from its packed value. */
fun PackedOffset(packed: Long) = androidx.compose.ui.geometry.Offset(packed)
