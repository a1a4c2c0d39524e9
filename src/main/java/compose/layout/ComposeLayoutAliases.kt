/*
 * Gives fixed names to the foundation layout Arrangement defaults and to row and column
 * measure-policy builders. The builders forward to t0 helpers with their arguments in the same
 * order. The composer and changed flags pass through untouched.
 */
@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package compose.layout

// Readable renames of androidx.compose.foundation.layout (see t0) used by the first commit.

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Arrangement. */
object Arrangement {
    @JvmField val Start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val Top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
}

/** columnMeasurePolicy. */
object Columns {
    /**
     * The vertical arrangement and horizontal alignment go straight to t0.s_2.a. Nothing here
     * caches the returned policy, so each call asks again.
     */
    @JvmStatic fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = t0.s_2.a(arrangement, alignment, composer, changed)
}

/** rowMeasurePolicy. */
object Rows {
    /**
     * This is the row counterpart of Columns.measurePolicy, with the axes swapped: a horizontal
     * arrangement and a vertical alignment.
     */
    @JvmStatic fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = t0.m0_2.b(arrangement, alignment, composer, changed)
}

/** RowScopeInstance. */
object RowScopeImpl {
    /**
     * Holds t0.RowWeight itself, read once when this object is first initialised.
     */
    @JvmField val INSTANCE = t0.RowWeight
}
