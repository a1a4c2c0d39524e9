package app.tracing

// Readable rename of androidx.tracing TraceApi29Impl (the public android.os.Trace calls of API 29).

import android.os.Build
import android.os.Trace
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
object TraceApi29 {
    @JvmStatic fun isEnabled(): Boolean = Trace.isEnabled()
    @JvmStatic fun setCounter(value: Int, counterName: String) = Trace.setCounter(counterName, value.toLong())
}
