package app.work.constraints

import app.state2.Tuple9
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The combine transforms of [ConstraintFlow], the body picked by [kind]: kind 5 (ConstraintFlow
 * kind 3, the settings screen's nine inputs, app/settings2/HomeViewModel) emits the nine latest
 * values as a Tuple9, in the order of the flows. The other kinds belong to ConstraintFlow kinds
 * that nothing builds.
 */
class ConstraintFlowLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    constructor(kind: Int, continuation: Continuation<*>?) : this(3, continuation, kind)

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (kind) {
            5 -> collector.emit(Tuple9(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8]))
            else -> TODO("ConstraintFlowLambda kind $kind")
        }
    }
}
