@file:Suppress("unused")

package app.tasks

// Readable renames of com.google.android.gms.tasks (play-services-tasks) used by app.util4.PlatformHelpers.

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

typealias PendingTask = Task<Any?>
typealias CompletionSource = TaskCompletionSource<Any?>

/** Task.addOnSuccessListener(executor, listener) */
fun Task<Any?>.onSuccess(executor: Executor, listener: OnSuccessListener<Any?>): Task<Any?> = addOnSuccessListener(executor, listener)

/** Task.addOnFailureListener(executor, listener) */
fun Task<Any?>.onFailure(executor: Executor, listener: OnFailureListener): Task<Any?> = addOnFailureListener(executor, listener)

/** Task.addOnCanceledListener(executor, listener) */
fun Task<Any?>.onCanceled(executor: Executor, listener: OnCanceledListener): Task<Any?> = addOnCanceledListener(executor, listener)

/** Task.isSuccessful */
fun Task<*>.succeeded(): Boolean = isSuccessful

/** Task.isCanceled */
fun Task<*>.canceled(): Boolean = isCanceled

/** Task.isComplete */
fun Task<*>.complete(): Boolean = isComplete

/** Task.getResult */
fun <T> Task<T>.result(): T = result

/** Task.getException */
fun Task<*>.failure(): Exception? = exception

/** TaskExecutors: the immediate executor the Tasks helpers listen on, and MAIN_THREAD. */
object TaskRunners {
    @JvmField val direct: Executor = Executor { it.run() }
    @JvmField val mainThread: Executor = TaskExecutors.MAIN_THREAD
}

// The task names app.util3.DataHolder's Crashlytics continuation (kind 1) reads.
typealias SettableTask = Task<Any?>
typealias TaskSource = TaskCompletionSource<Any?>
typealias TaskContinuation = com.google.android.gms.tasks.SuccessContinuation<Any?, Any?>
