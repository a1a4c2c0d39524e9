// Stand-ins for the package-private internals of com.google.android.gms.tasks (play-services-tasks
// 18): zzw (the Task that Tasks.forResult/forException/call/whenAll return and complete), zzaf (the
// whenAll counting listener), zzad (the await latch listener) and the whenAllSuccess continuation.
// The library serves them, but outside its package they cannot be named.
package app.tasks

import android.app.Activity
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/** zzw: a task completed from outside with succeed, fail or cancel. */
class UpdateTask : Task<Any?>() {
    private val cancellation = CancellationTokenSource()
    private val source = TaskCompletionSource<Any?>(cancellation.token)
    private val task: Task<Any?> = source.task

    fun succeed(result: Any?) = source.setResult(result)

    fun fail(exception: Exception) = source.setException(exception)

    fun cancel() = cancellation.cancel()

    override fun addOnFailureListener(listener: OnFailureListener): Task<Any?> = apply { task.addOnFailureListener(listener) }
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<Any?> = apply { task.addOnFailureListener(activity, listener) }
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<Any?> = apply { task.addOnFailureListener(executor, listener) }
    override fun addOnSuccessListener(listener: OnSuccessListener<in Any?>): Task<Any?> = apply { task.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in Any?>): Task<Any?> = apply { task.addOnSuccessListener(activity, listener) }
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in Any?>): Task<Any?> = apply { task.addOnSuccessListener(executor, listener) }
    override fun addOnCanceledListener(listener: OnCanceledListener): Task<Any?> = apply { task.addOnCanceledListener(listener) }
    override fun addOnCanceledListener(activity: Activity, listener: OnCanceledListener): Task<Any?> = apply { task.addOnCanceledListener(activity, listener) }
    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): Task<Any?> = apply { task.addOnCanceledListener(executor, listener) }
    override fun addOnCompleteListener(listener: OnCompleteListener<Any?>): Task<Any?> = apply { task.addOnCompleteListener(listener) }
    override fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<Any?>): Task<Any?> = apply { task.addOnCompleteListener(activity, listener) }
    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<Any?>): Task<Any?> = apply { task.addOnCompleteListener(executor, listener) }
    override fun <R> continueWith(continuation: Continuation<Any?, R>): Task<R> = task.continueWith(continuation)
    override fun <R> continueWith(executor: Executor, continuation: Continuation<Any?, R>): Task<R> = task.continueWith(executor, continuation)
    override fun <R> continueWithTask(continuation: Continuation<Any?, Task<R>>): Task<R> = task.continueWithTask(continuation)
    override fun <R> continueWithTask(executor: Executor, continuation: Continuation<Any?, Task<R>>): Task<R> = task.continueWithTask(executor, continuation)
    override fun <R> onSuccessTask(continuation: SuccessContinuation<Any?, R>): Task<R> = task.onSuccessTask(continuation)
    override fun <R> onSuccessTask(executor: Executor, continuation: SuccessContinuation<Any?, R>): Task<R> = task.onSuccessTask(executor, continuation)
    override fun getException(): Exception? = task.exception
    override fun getResult(): Any? = task.result
    override fun <X : Throwable> getResult(exceptionType: Class<X>): Any? = task.getResult(exceptionType)
    override fun isCanceled(): Boolean = task.isCanceled
    override fun isComplete(): Boolean = task.isComplete
    override fun isSuccessful(): Boolean = task.isSuccessful
}

/** zzaf: completes combined once count tasks have ended, failed if any failed, else canceled if any was. */
class CountingListener(private val count: Int, private val combined: UpdateTask) :
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    private val lock = Any()
    private var successes = 0
    private var failures = 0
    private var cancellations = 0
    private var exception: Exception? = null

    override fun onSuccess(result: Any?) = synchronized(lock) { successes++; check() }

    override fun onFailure(e: Exception) = synchronized(lock) { failures++; exception = e; check() }

    override fun onCanceled() = synchronized(lock) { cancellations++; check() }

    private fun check() {
        if (successes + failures + cancellations == count) {
            val failure = exception
            if (failure != null) {
                combined.fail(ExecutionException("$failures out of $count underlying tasks failed", failure))
            } else if (cancellations > 0) {
                combined.cancel()
            } else {
                combined.succeed(null)
            }
        }
    }
}

/** zzad: opens latch when the task it listens to ends in any way. kind is always 0. */
class AwaitListener(@Suppress("UNUSED_PARAMETER") kind: Int) : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    @JvmField val latch = CountDownLatch(1)

    override fun onSuccess(result: Any?) = latch.countDown()

    override fun onFailure(e: Exception) = latch.countDown()

    override fun onCanceled() = latch.countDown()
}

/** whenAllSuccess' continuation: the results of tasks, in order. */
class ContinuationTask(private val tasks: List<*>) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        val results = ArrayList<Any?>()
        for (each in tasks) {
            results.add((each as Task<*>).result)
        }
        return results
    }
}
