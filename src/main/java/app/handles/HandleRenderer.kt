/*
 * Lets Java-style callers draw foundation's internal SelectionHandle composable. The suppressions
 * allow references to the internal OffsetProvider and SelectionHandle. selectionHandle unpacks its
 * arguments and runs the composable inside the composer it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.handles

// foundation's SelectionHandle composable as AbstractStreamDecoder.SelectionHandle calls it.

import N0.runComposable
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize

object HandleRenderer {
    /** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize (packed), modifier). */
    @JvmStatic fun selectionHandle(
        offsetProvider: OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection?, handlesCrossed: Boolean,
        minTouchTargetSize: Long, modifier: Modifier, composer: Composer, changed: Int
    ) = composer.runComposable {
        // A null direction falls back to Ltr. A packed size of 0L gives DpSize.Unspecified.
        // Otherwise the width is the float in the high 32 bits and the height the float in the low
        // 32, so a 48 by 48 dp target carries 48f's bits in both halves.
        SelectionHandle(
            offsetProvider, isStartHandle, direction ?: ResolvedTextDirection.Ltr, handlesCrossed,
            if (minTouchTargetSize == 0L) DpSize.Unspecified else DpSize(
                androidx.compose.ui.unit.Dp(Float.fromBits((minTouchTargetSize shr 32).toInt())),
                androidx.compose.ui.unit.Dp(Float.fromBits(minTouchTargetSize.toInt()))
            ),
            modifier
        )
    }
}
