package composelambdas

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Kind 14: the album list's derived "is scrolling" state: the list is scrolling while a scroll is in
 * progress. The first visible item and offset it started at are carried but not read.
 */
class ScreenDerivedLambda(
    private val listState: LazyListState,
    private val firstVisibleIndex: MutableState<Any?>,
    private val firstVisibleOffset: MutableState<Any?>,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = listState.isScrollInProgress
}
