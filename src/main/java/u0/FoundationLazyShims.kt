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

/**
 * LazyListScope: at run time the LazyListIntervalContent a LazyColumn's content block runs on;
 * `b` = its intervals (MutableIntervalList, whose `b(size, value)` = addInterval).
 */
typealias f_2 = androidx.compose.foundation.lazy.LazyListScope
val f_2.b: LazyListIntervals get() = LazyListIntervals(this)

class LazyListIntervals(private val scope: f_2) {
    fun b(size: Int, value: Any) =
        (scope as androidx.compose.foundation.lazy.LazyListIntervalContent).intervals
            .addInterval(size, value as androidx.compose.foundation.lazy.LazyListInterval)
}

/** LazyListInterval(key, type, item). */
fun d_2(key: Any?, type: Any?, item: Any): Any =
    androidx.compose.foundation.lazy.LazyListInterval(key.castTo(), type.castTo(), item.castTo())

/** LazyListScope.item$default(scope, null, null, content, 3): `f_2.n(scope, content)`, here `u0.n`. */
fun n(scope: f_2, content: Any) = scope.item(content = content.castTo())

/** LazyListScope.items$default(scope, count, key, null, itemContent, 4): `f_2.o(...)`, here `u0.o`. */
fun o(scope: f_2, count: Int, key: Any?, itemContent: Any, mask: Int) =
    scope.items(count, key.castTo(), itemContent = itemContent.castTo())

/** Erased cast for compiled composable lambdas (no function-arity check). */
private fun <T> Any?.castTo(): T = this as T

/** LazyListState.layoutInfo (`g()`), its visibleItemsInfo (`j`) and an item's index (`a`), as the album list reads them. */
fun LazyListState.g(): androidx.compose.foundation.lazy.LazyListLayoutInfo = layoutInfo
val androidx.compose.foundation.lazy.LazyListLayoutInfo.j: List<androidx.compose.foundation.lazy.LazyListItemInfo> get() = visibleItemsInfo
val androidx.compose.foundation.lazy.LazyListItemInfo.a: Int get() = index
