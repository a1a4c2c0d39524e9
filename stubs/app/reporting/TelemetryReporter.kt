// Stand-in for Datadog SDK 1.x AdvancedRumMonitor's telemetry calls and NoOpAdvancedRumMonitor
// (com.datadoghq:dd-sdk-android, not served), as app.util3.DataHolder's internal logger calls them.
package app.reporting

interface TelemetryReporter {
    fun logError(message: String, error: Throwable?)

    fun logMessage(message: String)
}

class NoOpTelemetryReporter : TelemetryReporter {
    override fun logError(message: String, error: Throwable?) {}

    override fun logMessage(message: String) {}
}
