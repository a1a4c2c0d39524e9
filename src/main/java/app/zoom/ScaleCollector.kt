/*
 * Reports the current scale, then passes 24 divided by that scale to scaleState.j.
 */
package app.zoom

import N0.n0_2
import app.ui.zoomable.GestureController
import oi.C_2
import N0.*

class ScaleCollector(
    val onScale: (Float) -> Unit,
    val scope: GestureController,
    val scaleState: n0_2,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(coroutineScope: C_2) {
        onScale.invoke(scope.scale)
        // Scale 2 gives 12; scale 0 yields Infinity, which toInt clamps to Int.MAX_VALUE.
        scaleState.j((((1 / scope.scale).times(24)).toInt()))
    }

}
