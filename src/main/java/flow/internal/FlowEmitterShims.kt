package flow.internal

// flow.internal = kotlinx.coroutines.flow.internal under the name app/work/constraints/ConstraintFlow
// calls: FlowEmitter.emit = combineInternal (internal to kotlinx.coroutines), written over the
// public combineTransform.

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

object FlowEmitter {
    /**
     * Collects [flows] together into [collector]: each time one of them emits, [transform] gets the
     * latest value of every flow (once each has emitted), in the order of [flows]. Returns
     * COROUTINE_SUSPENDED when it suspends, [continuation] is then resumed at the end. The array
     * factory only picks whether combineInternal copies the values; combineTransform always hands
     * a fresh copy.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun emit(
        continuation: Continuation<Unit>,
        @Suppress("UNUSED_PARAMETER") arrayFactory: () -> Array<Any?>?,
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
        collector: FlowCollector<Any?>,
        flows: Array<out Flow<*>>,
    ): Any? {
        val combined = combineTransform<Any?, Any?>(flows.asList() as List<Flow<Any?>>) { values -> transform(this, values) }
        return (suspend { collector.emitAll(combined) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
