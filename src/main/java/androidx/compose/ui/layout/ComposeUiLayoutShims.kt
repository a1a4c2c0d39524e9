/*
 * Casts caller lambdas, passed as raw Function types, to the typed forms that layout,
 * onSizeChanged and layoutId modifiers expect. The casts are unchecked, so a lambda of the wrong
 * shape fails only when the library invokes it.
 */
@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package androidx.compose.ui.layout

// R8-merged facade a_2 of androidx.compose.ui.layout (LayoutModifierKt, OnRemeasuredModifierKt, LayoutIdKt)
// as the first commit calls it.

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * c tags a child with layoutId and a reads that tag back from its Measurable during the parent's
 * measure pass.
 */
object a_2 {
    /** Measurable.layoutId. */
    @JvmStatic fun a(measurable: Measurable): Any? = measurable.layoutId
    /** Modifier.layout(measure). */
    @JvmStatic fun b(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)
    /** Modifier.layoutId(layoutId). */
    @JvmStatic fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
    /** Modifier.onSizeChanged(onSizeChanged). */
    @JvmStatic fun d(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged(onSizeChanged as (IntSize) -> Unit)
}
