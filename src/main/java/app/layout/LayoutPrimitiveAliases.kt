@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "unused")

package app.layout

// Readable renames of androidx.compose.foundation.layout's Spacer, BoxWithConstraints and
// ColumnScope.weight used by app.util4.PlatformHelpers.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Spacer(modifier) and BoxWithConstraints(modifier, contentAlignment, content = content). */
object LayoutPrimitives {
    @JvmStatic fun spacer(composer: Composer, modifier: androidx.compose.ui.Modifier) = t0.b_2.b(composer, modifier)
    /** bit 1 of defaults leaves contentAlignment at TopStart. */
    @JvmStatic fun boxWithConstraints(modifier: androidx.compose.ui.Modifier, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            androidx.compose.foundation.layout.BoxWithConstraints(
                modifier, if (defaults and 2 != 0) Alignment.TopStart else contentAlignment ?: Alignment.TopStart,
                content = content.uncheckedCast<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxWithConstraintsScope.() -> Unit>()
            )
        }
}

/** ColumnScope's weight(1f) (fill the remaining height). */
object WeightModifiers {
    @JvmStatic fun fillRemaining(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        with(androidx.compose.foundation.layout.ColumnScopeInstance) { modifier.weight(1f) }
}
