// wi = kotlinx.coroutines scheduler: d_2 = DefaultIoScheduler (c = Dispatchers.IO, H = limitedParallelism).
package wi

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

object d_2 {
    @JvmField
    val c: IoDispatcher = IoDispatcher(Dispatchers.IO)
}

/** Dispatchers.IO with limitedParallelism under its obfuscated name H. */
class IoDispatcher(private val io: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = io.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = io.dispatch(context, block)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun H(parallelism: Int): CoroutineDispatcher = io.limitedParallelism(parallelism)

    override fun toString(): String = io.toString()
}
