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
        block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    )
