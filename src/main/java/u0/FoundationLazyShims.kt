@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package u0

// Obfuscated names of androidx.compose.foundation.lazy as the first commit calls them.

import N0.runComposable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer

typealias y_2 = LazyListState
typealias g_2 = androidx.compose.foundation.lazy.LazyListItemInfo
/**
 * LazyListMeasuredItem, the runtime class of every LazyListItemInfo; the first commit reads only
 * its LazyListItemInfo members through it (`a` = index, `o` = offset).
 */
typealias o_2 = androidx.compose.foundation.lazy.LazyListItemInfo

/** rememberLazyListState(). */
object B_2 {
    @JvmStatic fun a(composer: Composer): LazyListState = composer.runComposable { rememberLazyListState() }
}

/**
 * LazyListState.scrollPosition as the first commit reads it (`d`), with its index (`a()`) and
 * scroll offset (`b()`): the first visible item's index and offset.
 */
val LazyListState.d: LazyListState get() = this
fun LazyListState.a(): Int = firstVisibleItemIndex
fun LazyListState.b(): Int = firstVisibleItemScrollOffset
