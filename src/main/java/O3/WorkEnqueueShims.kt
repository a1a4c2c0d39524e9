// Obfuscated androidx.work.impl.utils.EnqueueRunnable (work-runtime 2.9.1) as app.share.DeferredTask
// kind 3 calls it: c_2.a is the class's log tag, c_2.a(continuation) its processContinuation step
// (private in the library: reached through the public addToDatabase, which runs the same step in
// its own, here nested, transaction and returns whether scheduling is needed).
package O3

import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable

object c_2 {
    @JvmField
    val a: String = "EnqueueRunnable"

    @JvmStatic
    fun a(continuation: WorkContinuationImpl): Boolean = EnqueueRunnable(continuation).addToDatabase()
}

// WorkForegroundUpdater's package-private fields as app.async.DeferredAction kind 3 (the body of its
// setForegroundAsync task) reads them: c = mWorkSpecDao, b = mForegroundProcessor. Java cannot use
// the obfuscated names on the real class, so the Java lines call these.
object WorkForegroundUpdaterFields {
    private fun field(updater: androidx.work.impl.utils.WorkForegroundUpdater, name: String): Any? =
        androidx.work.impl.utils.WorkForegroundUpdater::class.java.getDeclaredField(name).let {
            it.isAccessible = true
            it.get(updater)
        }

    @JvmStatic
    fun c(updater: androidx.work.impl.utils.WorkForegroundUpdater): androidx.work.impl.model.WorkSpecDao =
        field(updater, "mWorkSpecDao") as androidx.work.impl.model.WorkSpecDao

    @JvmStatic
    fun b(updater: androidx.work.impl.utils.WorkForegroundUpdater): androidx.work.impl.foreground.ForegroundProcessor =
        field(updater, "mForegroundProcessor") as androidx.work.impl.foreground.ForegroundProcessor
}
