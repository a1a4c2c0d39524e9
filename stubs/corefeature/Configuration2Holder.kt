// Stand-in for DatadogCore of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android, not
// served): records the context, credentials, configuration and instance id it is set up with and
// exposes the core and RUM feature values the app reads. Nothing is written or sent.
package corefeature

import android.content.Context
import app.config.Configuration2
import app.config.TracesConfig
import sdkconfig.RumConfig

class Configuration2Holder(
    val context: Context,
    val credentials: TracesConfig,
    val configuration: Configuration2,
    val instanceId: String
) {
    private val coreFeature = CoreFeature(credentials.rumApplicationId)
    private val timeProvider = SystemTimeProvider()

    /** Present when the configuration enables RUM. */
    val rumFeature: RumFeature? = configuration.rumConfig?.let { RumFeature(it) }

    fun coreFeature(): CoreFeature = coreFeature

    fun timeProvider(): SystemTimeProvider = timeProvider

    class CoreFeature(val rumApplicationId: String?) {
        val crashHandler = CrashHandler()
        val hostDetector: Any? = null
    }

    /** The NDK crash handler: there is no crash data from a previous run to prepare. */
    class CrashHandler {
        fun prepareData() {}
    }

    class SystemTimeProvider {
        fun getDeviceTimestamp(): Long = System.currentTimeMillis()
    }

    class RumFeature(config: RumConfig) {
        val samplingRate: Float = config.samplingRate
        val telemetrySampleRate: Float = config.telemetrySamplingRate
        val configurationSampleRate: Float = 20.0f
        val backgroundTracking: Boolean = false
        val writer: Any? = null
        val cpuMonitor: Any? = null
        val memoryMonitor: Any? = null
        val frameRateMonitor: Any? = null
    }
}
