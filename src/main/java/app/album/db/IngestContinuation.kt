/*
 * Holds the suspended state of updateFileEntries: the fields keep values across a suspension, and
 * invokeSuspend stores the result and passes this frame back to updateFileEntries, with null for
 * its other arguments.
 */
package app.album.db

import app.camera.updateFileEntries
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
class IngestContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var database: ZenraNexDao? = null

    var items: List<*>? = null

    var pending: List<*>? = null

    var iterator: Iterator<*>? = null

    var current: Any? = null

    var index: Int = 0

    // Stores the resume value, flags the resumption and re-enters the suspending function.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing Int.MIN_VALUE sets the sign bit and leaves the lower bits of state unchanged.
        this.state = this.state or Int.MIN_VALUE
        return updateFileEntries(null, null, null, null, this)
    }

    var result: Any? = null

    var state: Int = 0
}
