/*
 * Stores a resumed suspend call's result, marks itself as resuming, and re-enters the owning
 * FlowMapper's dispatch so it can continue from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import app.address.FlowMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class SuspendCallContinuation(
    public val owner: FlowMapper,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public var result: Any? = null

    public var label: Int = 0

    @Override
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the owner that this continuation is being resumed.
        this.label = this.label or Int.MIN_VALUE
        // Whatever dispatch returns goes back to the coroutine machinery, whether a value or a
        // suspension marker.
        return owner.dispatch(null, this)
    }
}
