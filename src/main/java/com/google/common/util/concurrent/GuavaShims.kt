@file:Suppress("ClassName", "UNCHECKED_CAST", "unused")

package com.google.common.util.concurrent

// Obfuscated Guava names: v_2 = ListenableFuture, q_2 = FutureCallback, r_2.INSTANCE = DirectExecutor,
// p_2 = Futures.CallbackListener (private in Guava, so written here as Guava's body does it).

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future

typealias v_2 = ListenableFuture<*>
typealias q_2 = FutureCallback<Any?>

object r_2 {
    @JvmField val INSTANCE: Executor = MoreExecutors.directExecutor()
}

/** Futures.CallbackListener: a = the future, b = the callback. */
class p_2 : Runnable {
    @JvmField var a: Future<*>? = null
    @JvmField var b: FutureCallback<Any?>? = null

    override fun run() {
        val callback = b!!
        val value: Any?
        try {
            value = Futures.getDone(a!!)
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (e: RuntimeException) {
            callback.onFailure(e)
            return
        } catch (e: Error) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(value)
    }
}
