/*
 * Holds the resumed result and label for FlowMapper.dispatch, calling it again with itself on each
 * resumption.
 */
package app.processor

import app.address.FlowMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessorContinuationA(val owner: FlowMapper, p: Continuation<Any?>?) : ContinuationImpl(p) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Only the sign bit is set; the lower label bits stay as they were.
        label = label or Int.MIN_VALUE
        return owner.dispatch(null, this)
    }
}
