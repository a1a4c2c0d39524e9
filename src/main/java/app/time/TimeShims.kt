package app.time

// app.time = camera-video's SystemTimeProvider.uptimeUs as EncoderImpl.start inlines it
// (app.dispatch.DispatchRunnable kind 22).

import android.os.SystemClock
import java.util.concurrent.TimeUnit

object Clock {
    @JvmStatic
    fun uptimeMicros(): Long = TimeUnit.MILLISECONDS.toMicros(SystemClock.uptimeMillis())
}
