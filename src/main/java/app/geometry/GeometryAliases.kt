package app.geometry

// Readable renames of androidx.compose.ui.geometry used by the first commit.

import androidx.compose.ui.geometry.Offset

typealias Bounds = androidx.compose.ui.geometry.Rect

object Offsets {
    @JvmStatic fun x(offset: Offset): Float = offset.x
    @JvmStatic fun y(offset: Offset): Float = offset.y
}
