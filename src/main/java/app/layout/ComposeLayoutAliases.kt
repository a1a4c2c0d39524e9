/*
 * Gives Compose foundation layout types and helpers second names. Types get typealiases, and the
 * objects' members either hold a library Arrangement value or pass their arguments unchanged to
 * functions in t0. Several members are duplicates under two or three names that return the same
 * value or call the same target, so choosing one name over another changes nothing. None of the
 * objects keeps state.
 */
@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package app.layout

// Readable renames of androidx.compose.foundation.layout (see t0) used by the first commit.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

typealias Modifier = androidx.compose.ui.Modifier
/**
 * ColumnPolicy and RowPolicy alias the same MeasurePolicy type, so the compiler accepts a row
 * policy where a column policy is named, and the reverse.
 */
typealias ColumnPolicy = androidx.compose.ui.layout.MeasurePolicy
typealias RowPolicy = androidx.compose.ui.layout.MeasurePolicy
typealias HorizontalArrangement = Arrangement.Horizontal
typealias VerticalArrangement = Arrangement.Vertical
typealias SpacedArrangement = Arrangement.HorizontalOrVertical

/** Arrangement. */
object Arrangements {
    /**
     * top and columnTop hold the same Arrangement.Top, and start, rowStart and horizontalStart all
     * hold Arrangement.Start.
     */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
    /**
     * These two are HorizontalOrVertical, so each fits either a Row or a Column.
     */
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val evenly: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
}

/** columnMeasurePolicy. */
object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = t0.s_2.a(arrangement, alignment, composer, changed)
    /**
     * Calls the same target with the same arguments as columnPolicy above.
     */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = t0.s_2.a(arrangement, alignment, composer, changed)
}

/** rowMeasurePolicy. */
object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = t0.m0_2.b(arrangement, alignment, composer, changed)
    /**
     * Calls the same target with the same arguments as rowPolicy above.
     */
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = t0.m0_2.b(arrangement, alignment, composer, changed)
}

/** BoxKt: maybeCachedBoxMeasurePolicy. */
object BoxPolicies {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = t0.n_2.e(alignment, propagateMinConstraints)
}

/** BoxKt: maybeCachedBoxMeasurePolicy and Box(modifier). */
object Boxes {
    /**
     * boxPolicy forwards to the same function as BoxPolicies.measurePolicy.
     */
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = t0.n_2.e(alignment, propagateMinConstraints)
    @JvmStatic fun emptyBox(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) = t0.n_2.a(modifier, composer, changed)
}

/** RowScopeInstance (`RowScopeImpl.INSTANCE`, see N0.INSTANCE). */
typealias RowScopeImpl = t0.RowWeight

typealias InsetPadding = androidx.compose.foundation.layout.PaddingValues

/** PaddingValues.calculateTopPadding / calculateBottomPadding, in dp as Float. */
fun androidx.compose.foundation.layout.PaddingValues.top(): Float = calculateTopPadding().value
/**
 * Returns the Dp's raw number, so PaddingValues(bottom = 24.dp).bottom() gives 24f.
 */
fun androidx.compose.foundation.layout.PaddingValues.bottom(): Float = calculateBottomPadding().value

