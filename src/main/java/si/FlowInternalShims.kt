// Obfuscated kotlinx.coroutines.flow.internal names (kotlinx-coroutines-core 1.9) as the code calls them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package si

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// c_2 = CombineKt: a = combineInternal, the array factory and the transform first, then the collector
// and the flows.
object c_2 {
    @JvmStatic
    suspend fun <R> a(
        arrayFactory: () -> Array<Any?>?,
        transform: suspend FlowCollector<R>.(Array<Any?>) -> Unit,
        collector: FlowCollector<R>,
        flows: Array<out Flow<Any?>>,
    ) = collector.combineInternal(flows, arrayFactory, transform)
}
