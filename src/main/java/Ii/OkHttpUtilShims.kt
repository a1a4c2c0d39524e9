package Ii

import java.util.concurrent.TimeUnit

// Ii = okhttp3.internal: c_2.b = Util.checkDuration (a timeout as whole milliseconds).
object c_2 {
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int = unit.toMillis(duration).toInt()
}
