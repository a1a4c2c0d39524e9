/*
 * Resumes AlbumDetailsViewModel.load for outer: each resumption stores the incoming value in
 * result, sets the sign bit of label and calls load again with this continuation. A failed outcome
 * throws from getOrThrow and reaches completion as a failure, as does anything load throws; a
 * COROUTINE_SUSPENDED return leaves completion unresumed.
 */
package album.details.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateContinuation(
    val outer: AlbumDetailsViewModel,
    private val completion: Continuation<Any?>
) : Continuation<Any?> {

    var owner: AlbumDetailsViewModel? = null
    var result: Any? = null
    var label = 0

    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(outcome: Result<Any?>) {
        val next = try {
            val value = invokeSuspend(outcome.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion.resumeWith(next)
    }

    fun invokeSuspend(value: Any?): Any? {
        result = value
        // The sign bit marks the call as a resumption of this continuation
        label = label or Int.MIN_VALUE
        return AlbumDetailsViewModel.load(outer, 0, this)
    }
}
