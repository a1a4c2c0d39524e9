// Stand-in for InternalLogger of the Datadog Android SDK v2 (com.datadoghq:dd-sdk-android-core, not
// served), obfuscated U4.b_2: a = InternalLogger.UNBOUND, t(level, target, message, throwable) =
// log (s = log to a list of targets), with level an android.util.Log priority (5 = WARN). The unbound logger writes to Logcat.
package U4

import android.util.Log

interface b_2 {
    fun t(level: Int, target: v5.e_2, message: String, throwable: Throwable?)

    /** s(level, targets, message, throwable) = log to several targets, once per target. */
    fun s(level: Int, targets: List<v5.e_2>, message: String, throwable: Throwable?) {
        for (target in targets) t(level, target, message, throwable)
    }

    companion object {
        @JvmField
        val a: b_2 = object : b_2 {
            override fun t(level: Int, target: v5.e_2, message: String, throwable: Throwable?) {
                Log.println(level, "Datadog", if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
            }
        }
    }
}
