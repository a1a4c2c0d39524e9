/*
 * Resumption object for FlowMapper's suspending dispatch. On resume it stores the result, sets the
 * top bit of stateBits and calls owner.dispatch again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import app.address.FlowMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingInvoker(
    private val owner: FlowMapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Int.MIN_VALUE sets only the sign bit and leaves the lower state bits unchanged.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return owner.dispatch(null, this)
    }
}
