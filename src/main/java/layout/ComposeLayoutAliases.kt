@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package layout

// Readable and R8 names of androidx.compose.foundation.layout (see t0) used by the first commit.

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias RowScope = androidx.compose.foundation.layout.RowScope

/** Arrangement under its obfuscated field names (see t0.i_2). */
object Arrangement {
    @JvmField val a = t0.i_2.a
    @JvmField val c = t0.i_2.c
    @JvmField val e = t0.i_2.e
}

/** Arrangement. */
object Arrangements {
    @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
}

/** RowScopeInstance. */
object RowScopeInstance {
    @JvmField val INSTANCE = t0.RowWeight
}

/** RowScopeInstance. */
object RowContent {
    @JvmField val instance = t0.RowWeight
}

/** ColumnKt: columnMeasurePolicy. */
object ColumnKt {
    @JvmStatic fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = t0.s_2.a(arrangement, alignment, composer, changed)
}

/** RowKt: rowMeasurePolicy. */
object RowKt {
    @JvmStatic fun b(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = t0.m0_2.b(arrangement, alignment, composer, changed)
}

/** rowMeasurePolicy. */
object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = t0.m0_2.b(arrangement, alignment, composer, changed)
}

/** BoxKt: maybeCachedBoxMeasurePolicy. */
object BoxKt {
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean) = t0.n_2.e(alignment, propagateMinConstraints)
}

/** BoxKt: maybeCachedBoxMeasurePolicy. */
object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = t0.n_2.e(alignment, propagateMinConstraints)
}

/** SpacerKt: Spacer(modifier). */
object SpacerKt {
    @JvmStatic fun b(composer: Composer, modifier: androidx.compose.ui.Modifier) = t0.b_2.b(composer, modifier)
}

/** androidx.compose.ui.unit.IntSize, boxed, as app.callbacks.ArgConverter's last branch reads it. */
typealias LayoutInfo = androidx.compose.ui.unit.IntSize

/** IntSize's packed value: width in the high 32 bits, height in the low 32 bits. */
fun androidx.compose.ui.unit.IntSize.packedValue(): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** ColumnScope, the receiver of a bottom sheet's content. */
typealias BottomSheetScope = androidx.compose.foundation.layout.ColumnScope

/** BoxWithConstraintsScope. */
typealias ConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope

/** columnMeasurePolicy. */
object BoxMeasurePolicy2Helper {
    @JvmStatic fun columnMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = t0.s_2.a(arrangement, alignment, composer, changed)
}

/** rowMeasurePolicy. */
object BoxMeasurePolicyHelper {
    @JvmStatic fun rowMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = t0.m0_2.b(arrangement, alignment, composer, changed)
}
