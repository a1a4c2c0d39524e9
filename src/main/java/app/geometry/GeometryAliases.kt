package app.geometry

// Readable renames of androidx.compose.ui.geometry used by the first commit.

import androidx.compose.ui.geometry.Offset

typealias Bounds = androidx.compose.ui.geometry.Rect

object Offsets {
    @JvmStatic fun x(offset: Offset): Float = offset.x
    @JvmStatic fun y(offset: Offset): Float = offset.y
    /** Offset(x, y) as its packed Long, as app.share.PairedScrollConnection (Java) returns it. */
    @JvmStatic fun pack(x: Float, y: Float): Long = offsets.Offsets.of(x, y)
}
