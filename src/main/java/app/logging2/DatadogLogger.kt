/*
 * Sends messages and any stack trace to the Android log under "Datadog" when LogLevelCheck accepts
 * their level.
 */
package app.logging2

class DatadogLogger {
    fun log(level: Int, message: String, throwable: Throwable?) {
        if (!LogLevelCheck.invoke(level)) return
        android.util.Log.println(level, "Datadog", message)
        if (throwable != null) {
            android.util.Log.println(level, "Datadog", android.util.Log.getStackTraceString(throwable))
        }
    }
}
