// Stand-in for the SDK's internal logger (devLogger / InternalLogger) of the Datadog Android SDK
// 1.x (com.datadoghq:dd-sdk-android, not served): USER messages go to logcat under the "Datadog"
// tag, as the real one does; the others are dropped.
package sdklog

import android.util.Log
import sdkcore.LogTarget

class SdkLogger {
    fun log(level: Int, target: LogTarget, message: String, error: Throwable?) {
        if (target == LogTarget.USER) {
            Log.println(level, "Datadog", if (error == null) message else message + "\n" + Log.getStackTraceString(error))
        }
    }

    companion object {
        @JvmField
        val shared = SdkLogger()
    }
}
