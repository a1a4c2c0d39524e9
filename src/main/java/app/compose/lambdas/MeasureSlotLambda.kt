/*
 * Wraps two two-argument callbacks in one function object chosen by kind. One is a subcompose
 * measure step that sizes a dependent slot from the main slot's measured size and places both
 * through ContentLayoutAction with kind 0. The other is a composable entry that forwards two
 * actions to AppHelpers.DualActionContent.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.ui4.AppHelpers
import N0.*

class MeasureSlotLambda : Function2<Any?, Any?, Any?> {
    // 0 selects the measure branch and is set by the first constructor; the second constructor
    // sets 1.
    @JvmField val kind: Int
    @JvmField val first: Function<*>
    @JvmField val second: Function<*>
    @JvmField val flag: Boolean

    constructor(first: ComposableLambda, second: ComposableLambda, flag: Boolean) {
        kind = 0
        this.first = first
        this.second = second
        this.flag = flag
    }

    constructor(flag: Boolean, first: () -> Unit, second: () -> Unit, tag: Int) {
        kind = 1
        this.flag = flag
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // Main content is composed and measured first because the dependent slot needs its
                // size; the two slot ids keep the compositions apart.
                val mainPlaceables = scope.subcompose(LayoutSlot.Main, first as @Composable () -> Unit)
                    .map { it.measure(constraints) }
                // Widths add up; the height is the one of the last main placeable
                var width = 0
                var height = 0
                // Example: main widths 40 and 60 with heights 20 and 30 give 100 by 30; with no
                // main content both stay 0.
                for (placeable in mainPlaceables) {
                    width += placeable.width
                    height = placeable.height
                }
                val dependent = second as @Composable (Int, Int) -> Unit
                // Dependent content is measured against the incoming constraints and does not
                // change the reported layout size.
                val dependentPlaceables = scope.subcompose(LayoutSlot.Dependent) { dependent(width, height) }
                    .map { it.measure(constraints) }
                // Main placeables are placed only if flag is set, then the dependent ones, all at
                // the origin.
                return scope.layout(
                    width,
                    height,
                    emptyMap(),
                    ContentLayoutAction(0, mainPlaceables, dependentPlaceables, flag) as Placeable.PlacementScope.() -> Unit
                )
            }

            else -> {
                // p1 is the current Composer; p2 is not read here.
                val composer = p1 as Composer
                AppHelpers.DualActionContent(
                    flag,
                    first as () -> Unit,
                    second as () -> Unit,
                    composer,
                    updateChangedFlags(7)
                )
                return Unit
            }
        }
    }
}
