package tracing

// tracing.TraceSupport: the R8-kept static of androidx.core.os.TraceCompat's holder that
// app/core/PendingTask reads before each Trace section.
object TraceSupport {
    @JvmField
    val level: Int = 0
}
