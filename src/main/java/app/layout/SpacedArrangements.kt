@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

// Arrangement.SpacedAligned (the arrangement spacedBy builds) as the first commit constructs it.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Arrangement.SpacedAligned(space, rtlMirror, alignment). */
fun SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: AlignmentAdjuster?): Arrangement.HorizontalOrVertical =
    Arrangement.SpacedAligned(Dp(space), rtlMirror, alignment)

/**
 * Where the space left over by a spaced arrangement goes, given its size. Kind 3 divides it by
 * divisor (2 centres the children).
 */
class AlignmentAdjuster(private val divisor: Int, private val kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind) {
        3 -> size / divisor
        else -> TODO("AlignmentAdjuster kind $kind")
    }
}
