@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * combine over a list of flows: emits the latest value of each, in flow order, as one list
 * whenever any of them emits. The kinds (6, 7, 10 in FlowBuilderLambda) name the per-item flows it
 * is built over and all collect the same way; [flag] is kept as given.
 */
class CombinedFlow(
    private val flows: Array<out Flow<Any?>>,
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val flag: Boolean,
) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        collector.combineInternal(flows, { arrayOfNulls(flows.size) }, { values -> emit(values.toList()) })
    }
}
