// Stand-in for the default long task tracking strategy (MainLooperLongTaskStrategy, 100 ms) of the
// Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android, not served): records the threshold only.
package app.monitor

class MonitorConfig {
    val thresholdMs: Long = 100L
}
