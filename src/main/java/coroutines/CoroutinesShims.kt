package coroutines

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// coroutines = kotlinx.coroutines under readable names: CoroutineScope and TaskScope =
// CoroutineScope; CoroutineLauncher.launch and SuspendHelpers.launch = launch$default (flag 1:
// no context given, flag 2: no start given).
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

typealias TaskScope = kotlinx.coroutines.CoroutineScope

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, flags: Int): Job =
        launchDefault(scope, context, start, block, flags)
}

object SuspendHelpers {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, flags: Int): Job =
        launchDefault(scope, context, start, block, flags)
}

@Suppress("UNCHECKED_CAST")
private fun launchDefault(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, flags: Int): Job =
    scope.launch(
        if (flags and 1 != 0) EmptyCoroutineContext else context!!,
        if (flags and 2 != 0) CoroutineStart.DEFAULT else start!!,
        suspendBlock(block),
    )

// An action object that has only a `suspend operator fun invoke()` (compiled as
// invoke(Continuation)) is launched through that method; suspend function types and Java Function2
// lambdas are launched as they are.
@Suppress("UNCHECKED_CAST")
private fun suspendBlock(block: Any): suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    if (block is Function2<*, *, *>) return block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    val invoke = block.javaClass.getMethod("invoke", kotlin.coroutines.Continuation::class.java)
    invoke.isAccessible = true
    return {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            try {
                invoke.invoke(block, continuation)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
        }
    }
}
