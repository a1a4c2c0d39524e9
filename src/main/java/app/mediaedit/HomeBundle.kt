package app.mediaedit

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector FlowBuilderLambda's media-edit kinds collect their combined flow into: each value
 * goes on to [collector], the collector of the enclosing transform. Kind 0 carries the result
 * screen's values (FlowBuilderLambda kind 7), kind 2 the edit screen's (kind 8).
 */
class HomeBundle(
    private val collector: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0, 2 -> collector.emit(value)
            else -> TODO("HomeBundle kind $kind")
        }
    }
}
