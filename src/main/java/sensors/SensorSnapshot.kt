package sensors

/**
 * One reading of a sensor as the sensor states are built from it (compose-sensors' sensor state):
 * its values, whether the device has the sensor, the accuracy, and how to start and stop
 * listening to it.
 */
class SensorSnapshot(
    val values: List<Float>,
    val hasSensor: Boolean,
    val accuracy: Int,
    private val startListeningEvents: (() -> Any?)?,
    private val stopListeningEvents: (() -> Any?)?,
) {
    fun startListening() {
        startListeningEvents?.invoke()
    }

    fun stopListening() {
        stopListeningEvents?.invoke()
    }
}
