// Obfuscated com.google.android.gms.tasks names (play-services-tasks 18.2.0) as the code calls them.
// The code names Task and OnCompleteListener without a type argument: they stand for Task<Any?>.
package F6

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

typealias l_2 = Task<Any?>
typealias f_2 = OnCompleteListener<Any?>
typealias c_2 = Continuation<Any?, Any>
typealias m_2<T> = TaskCompletionSource<T>
typealias b_2 = CancellationTokenSource

/** Task.getResult */
fun <T> Task<T>.n(): T = result

/** Task.isSuccessful */
fun Task<*>.r(): Boolean = isSuccessful

/** Task.addOnCompleteListener, for a listener typed on Any? */
@Suppress("UNCHECKED_CAST")
fun <T> Task<T>.c(listener: OnCompleteListener<Any?>): Task<T> =
    addOnCompleteListener(listener as OnCompleteListener<T>)

/** Task.isComplete */
fun Task<*>.q(): Boolean = isComplete

/** Task.getException */
fun Task<*>.m(): Exception? = exception

/** Task.isCanceled */
fun Task<*>.p(): Boolean = isCanceled

/** Task.addOnCompleteListener(executor, listener) */
fun <T> Task<T>.d(executor: java.util.concurrent.Executor, listener: OnCompleteListener<T>): Task<T> =
    addOnCompleteListener(executor, listener)
