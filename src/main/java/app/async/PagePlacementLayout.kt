/*
 * Measures a single child with the incoming constraints and reports a layout exactly the child's
 * size, with no alignment lines. Placement of the child is handed to an ActionLambda built from
 * the measured placeable.
 */
package app.async

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.address.ActionLambda

object PagePlacementLayout {

    fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints) : MeasureResult {
        // The child gets the parent's constraints unchanged, so this layout never resizes it.
        val placeable = measurable.measure(constraints)
        return measureScope.layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            ActionLambda(placeable, 5) as Placeable.PlacementScope.() -> Unit
        )
    }
}
