/*
 * Adapts one object to three roles chosen by type: an item-selection callback, a cancel action for
 * an OkHttp Call, and a Density-to-offset calculation. It also acts as an OkHttp Callback that
 * resumes a coroutine continuation, and these callback methods read func2 as the continuation
 * whatever the type.
 */
package app.gallery

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.workspace2.OptionItemsConfig as MediaLocalIdCallable
import app.gallery.sheetWidth as galleryItemSize
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CallbackDispatcher(
    val type: Int,
    private val func1: Any?,
    private val func2: Any?,
) : Function1<Any?, Any?>, Callback {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Stores the selected id before calling func1, so the callback already sees the new value.
        // A null item stores 0.
        if (type == 0) {
            val media = p1 as MediaLocalIdCallable?
            val localId = media?.id ?: 0
            val itemSize = galleryItemSize
            (func2 as MutableIntState).intValue = localId
            (func1 as Function1<Any?, Unit>).invoke(media)
            return Unit
        } else if (type == 1) {
            try {
                (func1 as Call).cancel()
            } catch (ignored: Throwable) {
            }
            return Unit
        } else {
            val density = p1 as Density
            // The y offset is negated: with density 2, func1 at 10 and func2 at 5, this yields
            // IntOffset(20, -10).
            return with(density) {
                IntOffset(
                    (func1 as MutableFloatState).floatValue.dp.roundToPx(),
                    -(func2 as MutableFloatState).floatValue.dp.roundToPx()
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call, e: IOException) {
        // A failure that arrives after the call was cancelled does not resume the continuation.
        if (!call.isCanceled()) {
            val continuation = func2 as CancellableContinuation<Response>
            continuation.resumeWith(Result.failure(e))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call, response: Response) {
        val continuation = func2 as CancellableContinuation<Response>
        continuation.resumeWith(Result.success(response))
    }
}
