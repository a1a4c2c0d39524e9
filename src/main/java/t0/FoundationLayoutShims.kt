@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package t0

// Obfuscated names of androidx.compose.foundation.layout (Arrangement, Row/Column/Box policies, Spacer,
// scopes) as the first commit calls them. Dp values travel as Float.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

typealias u_2 = ColumnScope
typealias o0_2 = RowScope
typealias f0_2 = PaddingValues

/** PaddingValues(start, top, end, bottom). */
fun g0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** Arrangement, fields in declaration order. */
object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    /** spacedBy(space). */
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

/** ColumnKt: columnMeasurePolicy. */
object s_2 {
    @JvmStatic fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.runComposable { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

/** RowKt: rowMeasurePolicy. */
object m0_2 {
    @JvmStatic fun b(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.runComposable { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

/** BoxKt. */
object n_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    /** Box(modifier) without content. */
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) =
        composer.runComposable { Box(modifier) }
}

/** SpacerKt and Box with content. */
object b_2 {
    /** Spacer(modifier). */
    @JvmStatic fun b(composer: Composer, modifier: Modifier) = composer.runComposable { Spacer(modifier) }
    /** Box(modifier, contentAlignment, content = content). */
    @JvmStatic fun a(modifier: Modifier, contentAlignment: Alignment, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            Box(modifier, contentAlignment, content = content.uncheckedCast<@androidx.compose.runtime.Composable BoxScope.() -> Unit>())
        }
}

/** RowScopeInstance: `p0_2.a.a(modifier, weight)` = weight. */
object p0_2 {
    @JvmField val a: RowWeight = RowWeight
}

object RowWeight {
    fun a(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight) }
    fun weight(modifier: Modifier, weight: Float): Modifier = a(modifier, weight)
}

typealias g0_2 = PaddingValues

/** FlowRowScope (the receiver of FlowRow content blocks). */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
typealias S_2 = androidx.compose.foundation.layout.FlowRowScope

/** BoxWithConstraintsScope (the receiver of BoxWithConstraints content). */
typealias r_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope

/** BoxWithConstraintsScope.maxHeight, unboxed. */
fun androidx.compose.foundation.layout.BoxWithConstraintsScope.a(): Float = maxHeight.value

/** WindowInsetsPadding: f(modifier) = Modifier.navigationBarsPadding() (the prompt sheet's and paywall's root box). */
fun b_2.f(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
/**
 * ColumnScope's `c(m)` (`t0.u_2.c`, read on the ColumnScope typealias, which has no companion):
 * weight(1f) in a column, as the album list's empty state fills the rest.
 */
object ColumnScopeWeight {
    @JvmStatic fun c(modifier: Modifier): Modifier =
        with(androidx.compose.foundation.layout.ColumnScopeInstance) { modifier.weight(1f) }
}
