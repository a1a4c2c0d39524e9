/*
 * Resumes FlowMapper.dispatch after a suspension, keeping the resumed result and a label for it.
 */
package app.address

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of FlowMapper.dispatch.
internal class FetchContinuation(private val mapper: FlowMapper<List<ShowViewModel<Any?>>, List<ViewState<Any?>>>, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORs in the top bit, making label negative while its lower bits stay unchanged.
        this.label = this.label or Int.MIN_VALUE
        return mapper.dispatch(null, this)
    }
}
