/*
 * Adapts a placement callback. When it is invoked with a placement scope, it hands that scope and
 * the stored measurables to d on the held o_2 object.
 */
package app.ui.onboarding

import app.tasks3.o_2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class ApplyItemsAction(
    private val branch: Int,
    private val scope: o_2,
    private val items: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(
        state: Placeable.PlacementScope,
    ) {
        scope.d(
            state,
            items,
        )
    }
}
