/*
 * Formats a log line with a wall-clock timestamp and a one-letter level, then forwards only debug
 * and error lines to Crashlytics.
 */
package logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object TimestampLogger {

    /**
     * SimpleDateFormat keeps mutable state, so this one shared instance is used only inside the
     * synchronized block below.
     */
    private val timestampFormat by lazy {
        SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
    }

    fun log(
        priority: Int,
        message: String
    ) {
        val level = when (priority) {
            Log.ASSERT -> 'A'
            Log.DEBUG -> 'D'
            Log.ERROR -> 'E'
            Log.INFO -> 'I'
            Log.VERBOSE -> 'V'
            Log.WARN -> 'W'
            else -> '?'
        }

        val timestamp = synchronized(timestampFormat) { timestampFormat.format(Date()) }
        val messageToLog = "$timestamp [$level] $message"

        // Every other priority, including INFO and WARN, is formatted and then dropped without any
        // output.
        if (priority == Log.DEBUG || priority == Log.ERROR) {
            // Crashlytics stamps the line with the milliseconds since its start and writes it on
            // its log executor.
            FirebaseCrashlytics.getInstance().log(messageToLog)
        }
    }
}
