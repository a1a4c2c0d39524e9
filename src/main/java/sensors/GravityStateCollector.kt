/*
 * Suspending function that builds a GravitySensorState from the owner's current values,
 * availability and accuracy and stores it in the shared MutableState.
 */
package sensors

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class GravityStateCollector(
    private val owner: SensorSnapshot,
    private val state: MutableState<GravitySensorState?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val eventValues = owner.values
        // With no values the earlier state stays as is; otherwise entries 0, 1 and 2 map to x, y
        // and z.
        if (!eventValues.isNotEmpty()) return

        val xForce = eventValues[0].toFloat()
        val yForce = eventValues[1].toFloat()
        state.value = GravitySensorState(
            xForce = xForce,
            yForce = yForce,
            zForce = eventValues[2].toFloat(),
            owner.hasSensor,
            owner.accuracy,
            owner::startListening, owner::stopListening
        )
    }
}
