// Stand-in for the library verbosity of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android,
// not served): Datadog.setVerbosity's minimum priority for the SDK's own logcat messages. The
// default, Int.MAX_VALUE, keeps the SDK silent, as in the real SDK.
package app.logging2

class LogSettings(private val verbosity: Int) {
    fun minLevel(): Int = verbosity

    companion object {
        @JvmStatic
        var current: LogSettings = LogSettings(Int.MAX_VALUE)
    }
}
