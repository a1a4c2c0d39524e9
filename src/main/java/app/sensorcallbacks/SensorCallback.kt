package app.sensorcallbacks

/**
 * The sensor error callback by kind; kind 11 is compose-sensors' default onError, which ignores the
 * error (a device without the sensor simply gives no readings).
 */
class SensorCallback(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (kind) {
            11 -> Unit
            else -> TODO("SensorCallback kind $kind")
        }
    }
}
