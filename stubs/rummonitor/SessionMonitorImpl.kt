// Stand-in for DatadogRumMonitor of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android, not
// served): keeps what it is built with; no event is written or sent.
package rummonitor

import android.os.Handler
import core.TelemetryHandler
import rum.SessionMonitor

class SessionMonitorImpl(
    val applicationId: String,
    val sdkCore: Any,
    val samplingRate: Float,
    val backgroundTracking: Boolean,
    val writer: Any?,
    val handler: Handler,
    val telemetryHandler: TelemetryHandler,
    val hostDetector: Any?,
    val cpuMonitor: Any?,
    val memoryMonitor: Any?,
    val frameRateMonitor: Any?,
    val timeProvider: Any
) : SessionMonitor
