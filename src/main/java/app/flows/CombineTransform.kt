package app.flows

import app.state2.Tuple13
import app.state2.Tuple20
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform of a combine: emits the latest values of the combined flows as one tuple, in flow
 * order. Kind 8 takes thirteen values (the share sheet), kind 2 twenty (the home staging editor).
 * [arity] and [continuation] are the lambda's own and unused.
 */
class CombineTransform(
    @Suppress("unused") private val arity: Int,
    @Suppress("unused") private val continuation: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (kind) {
            8 -> collector.emit(
                Tuple13(
                    values[0], values[1], values[2], values[3], values[4], values[5], values[6],
                    values[7], values[8], values[9], values[10], values[11], values[12],
                ),
            )
            2 -> collector.emit(
                Tuple20(
                    values[0], values[1], values[2], values[3], values[4], values[5], values[6],
                    values[7], values[8], values[9], values[10], values[11], values[12], values[13],
                    values[14], values[15], values[16], values[17], values[18], values[19],
                ),
            )
            else -> TODO("CombineTransform kind $kind")
        }
    }
}
