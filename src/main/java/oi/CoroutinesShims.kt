package oi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// oi = kotlinx.coroutines: C_2 = CoroutineScope, t0_2 = Job, K_2 = Deferred.
typealias C_2 = CoroutineScope

typealias t0_2 = Job

typealias K_2 = kotlinx.coroutines.Deferred<*>

// G_2 = BuildersKt and ExecutorsKt: o = launch$default (flag 1: no context given, flag 2: no
// start given), i = Executor.asCoroutineDispatcher.
object G_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, flags: Int): Job =
        scope.launch(
            if (flags and 1 != 0) EmptyCoroutineContext else context!!,
            if (flags and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    fun i(executor: Executor) = executor.asCoroutineDispatcher()
}

// S_2 = Dispatchers: a = Default.
object S_2 {
    @JvmField
    val a = Dispatchers.Default
}

// U_2 = DisposableHandle: b = dispose.
typealias U_2 = kotlinx.coroutines.DisposableHandle

// w_2 = CoroutineDispatcher.
typealias w_2 = kotlinx.coroutines.CoroutineDispatcher

// D_2 = CoroutineScopeKt: a(context) = CoroutineScope(context). G_2.c() = SupervisorJob() (SupervisorKt,
// merged into the same holder; app.share.DeferredTask kind 2).
object D_2 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}

fun G_2.c(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()

/** Job.invokeOnCompletion(handler). */
fun t0_2.k(handler: (Throwable?) -> Unit): kotlinx.coroutines.DisposableHandle = invokeOnCompletion(handler)

// o = launch with no context and the default start, as the zoom state's lambdas call it on their
// coroutineScope.
fun C_2.o(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
