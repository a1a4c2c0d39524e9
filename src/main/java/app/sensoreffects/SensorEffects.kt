package app.sensoreffects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.runtime.ComposeKey
import app.sensors.SmoothingFilter
import app.util.AbstractStreamDecoder
import kotlinx.coroutines.CoroutineScope
import sensors.AccelerometerSensorState

/**
 * LaunchedEffect(value, smoother) body of AbstractStreamDecoder.SensorListener: smooths the new
 * reading and, when it differs from the previous one, keeps it and passes it to onSensorValueUpdated.
 */
class SensorValueEffect(
    private val value: AccelerometerSensorState,
    private val smoother: SmoothingFilter,
    private val previous: MutableState<Any?>,
    private val onSensorValueUpdated: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val smoothed = smoother.filter(value)
        if (smoothed != previous.value) {
            previous.value = smoothed
            @Suppress("UNCHECKED_CAST")
            (onSensorValueUpdated as (Any?) -> Unit)(smoothed)
        }
    }
}

/** Restarts a sensor composable; kind 0 is AbstractStreamDecoder.SensorListener. */
class SensorRestart(private val changed: Int, private val kind: Int, private val onSensorValueUpdated: Function1<*, *>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> AbstractStreamDecoder.SensorListener(onSensorValueUpdated, composer, ComposeKey.updateChangedFlags(changed or 1))
            else -> TODO("SensorRestart kind $kind")
        }
    }
}
