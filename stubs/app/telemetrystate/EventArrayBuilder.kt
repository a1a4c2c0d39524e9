// Stand-in for Datadog SDK 1.x GlobalRum's registered monitor (com.datadoghq:dd-sdk-android, not
// served): nothing registers one, so DataHolder's telemetry falls back to its no-op reporter.
package app.telemetrystate

object EventArrayBuilder {
    @JvmStatic
    var current: Any? = null
}
