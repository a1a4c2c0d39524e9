package app.sensors

// The compose-sensors pieces AbstractStreamDecoder.SensorListener uses, over the sensors package of
// the tree: the remembered sensor (SensorSnapshot), its reading (AccelerometerSensorState), the
// collector that turns the first into the second, and the smoother of the readings.

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import N0.runComposable
import kotlinx.coroutines.CoroutineScope
import sensors.AccelerometerSensorState
import sensors.AccelerometerStateCollector
import sensors.SensorDelay
import sensors.SensorSnapshot

typealias SamplingRate = SensorDelay
typealias SensorHandle = SensorSnapshot
typealias SensorReading = AccelerometerSensorState

/** The sensor types SensorFactory.remember is asked for. */
object SensorKinds {
    @JvmField val primary: Int = Sensor.TYPE_ACCELEROMETER
}

/**
 * compose-sensors rememberSensorState(type, delay, onError): listens to the device's default sensor
 * of that type while in the composition (or until stopListening), and gives its latest values and
 * accuracy as a SensorSnapshot. A device without the sensor gets onError once and an empty snapshot.
 */
object SensorFactory {
    @JvmStatic fun remember(type: Int, samplingRate: SensorDelay, onError: Function1<*, *>, composer: Composer, changed: Int): SensorSnapshot =
        composer.runComposable {
            val context = LocalContext.current
            val manager = remember { context.getSystemService(Context.SENSOR_SERVICE) as SensorManager }
            val sensor = remember(type) { manager.getDefaultSensor(type) }
            var values by remember { mutableStateOf(emptyList<Float>()) }
            var accuracy by remember { mutableIntStateOf(0) }
            var listening by remember { mutableStateOf(true) }
            DisposableEffect(sensor, listening, samplingRate) {
                val listener = object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent) {
                        values = event.values.toList()
                    }

                    override fun onAccuracyChanged(changedSensor: Sensor, newAccuracy: Int) {
                        accuracy = newAccuracy
                    }
                }
                if (sensor == null) {
                    @Suppress("UNCHECKED_CAST")
                    (onError as (Throwable) -> Unit)(IllegalStateException("The device has no sensor of type $type"))
                } else if (listening) {
                    // SensorDelay's order (Fastest, Game, UI, Normal) is SensorManager's SENSOR_DELAY_* order.
                    manager.registerListener(listener, sensor, samplingRate.ordinal)
                }
                onDispose { manager.unregisterListener(listener) }
            }
            remember(values, accuracy, sensor) {
                SensorSnapshot(values, sensor != null, accuracy, { listening = true }, { listening = false })
            }
        }
}

/** Bound reference (arity, receiver, owner, name, signature, flags) to the sensor's startListening (kind 2) or stopListening (kind 3). */
class SensorMethodRef(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val sensor = receiver as SensorSnapshot
        when (kind) {
            2 -> sensor.startListening()
            3 -> sensor.stopListening()
            else -> TODO("SensorMethodRef kind $kind")
        }
    }
}

/** LaunchedEffect(sensor) body: writes each reading of sensor into reading (AccelerometerStateCollector). */
class SensorCollectEffect(
    private val sensor: SensorSnapshot,
    private val reading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        AccelerometerStateCollector(sensor, reading as MutableState<AccelerometerSensorState?>).invoke(scope)
    }
}

/**
 * Low-pass filter of the readings: each axis moves a fraction [alpha] of the way from its last
 * smoothed value to the new one (the first reading is taken as it is).
 */
class SmoothingFilter(private val alpha: Float = 0.2f) {
    private var last: FloatArray? = null

    fun filter(reading: AccelerometerSensorState): AccelerometerSensorState {
        val previous = last
        val next = if (previous == null) {
            floatArrayOf(reading.xForce, reading.yForce, reading.zForce)
        } else {
            floatArrayOf(
                previous[0] + alpha * (reading.xForce - previous[0]),
                previous[1] + alpha * (reading.yForce - previous[1]),
                previous[2] + alpha * (reading.zForce - previous[2])
            )
        }
        last = next
        return reading.copy(xForce = next[0], yForce = next[1], zForce = next[2])
    }
}
