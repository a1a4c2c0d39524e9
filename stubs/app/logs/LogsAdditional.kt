// Stand-in for NoOpEventMapper of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android, not
// served): events pass through unchanged.
package app.logs

class LogsAdditional {
    fun map(event: Any): Any = event
}
