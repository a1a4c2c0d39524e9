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
