/*
 * Suspending function that copies the owner's latest values, availability and accuracy into a
 * fresh AccelerometerSensorState, replacing the shared MutableState's value.
 */
package sensors

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class AccelerometerStateCollector(
    private val owner: SensorSnapshot,
    private val state: MutableState<AccelerometerSensorState?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val values = owner.values
        // Empty values leave the previous state in place; otherwise indices 0, 1 and 2 become x, y
        // and z.
        if (!values.isNotEmpty()) return

        val primitive = values[0].toFloat()
        val primitive2 = values[1].toFloat()
        state.value = AccelerometerSensorState(
            xForce = primitive,
            yForce = primitive2,
            zForce = values[2].toFloat(),
            owner.hasSensor,
            owner.accuracy,
            owner::startListening, owner::stopListening
        )
    }
}
