/*
 * Keeps the last result and a label for a suspended loadAlbumDetails call, and resumes it by
 * calling loadAlbumDetails again with this continuation.
 */
package album.details.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes loadAlbumDetails after it suspends
internal class UpsertMediaContinuation(
    private val viewModel: AlbumDetailsViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var outer: AlbumDetailsViewModel? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label while keeping its lower bits; loadAlbumDetails reads label
        // through this object.
        label = label or Int.MIN_VALUE
        return viewModel.loadAlbumDetails(0, this)
    }
}
