/*
 * Fills a lazy container in one of two modes: a grid of options for one OptionWrapper, or a column
 * of search results. The constructor slots are reused by mode, so each Any? argument must hold the
 * type that the chosen branch casts it to, otherwise a ClassCastException is thrown.
 */
package app.gallery

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.gallery2.OptionWrapper
import app.grid.GridKeyLambda
import app.header.GalleryHeaderContent
import app.lazy.LazyItemContentType
import app.lazy.LazyItemKey
import app.list.ListKeyLambda
import app.results.SearchResultContent
import app.titles.ListTitleSingletons
import kotlinx.coroutines.CoroutineScope

class LazyListContent(
    private val items2: Any?,
    private val scopeOrItems: Any?,
    private val listStateOrQuery: Any?,
    private val onClick: Function1<Any?, Unit>,
    private val expendedItemId: MutableState<*>,
    private val mode: Int, // 0: grid content, otherwise: column content
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        if (mode == 0) {
            val grid = scope as v0.i_2
            val model = items2 as OptionWrapper
            val collapsed = model.option.isCollapsed
            val coroutineScope = scopeOrItems as CoroutineScope
            val listState = listStateOrQuery as u0.y_2
            val selectedId = expendedItemId as MutableIntState
            // A header item is added only when the option is not collapsed. The item cells follow
            // in both cases, with keys and content types derived from the same items list.
            if (!collapsed) {
                val header = GalleryHeaderContent(model, coroutineScope, listState, onClick, selectedId, 1)
                v0.i_2.m(grid, null, V0.f_2(-1104397111, header, true), 7)
            }
            val keyLambda = GridKeyLambda(7)
            val items = model.items
            val size = items.size
            val key = LazyItemKey(23, keyLambda, items)
            val contentType = LazyItemContentType(2, items)
            val content = GridItemContent(items, model, coroutineScope, listState, onClick, selectedId)
            grid.n(size, key, contentType, V0.f_2(699646206, content, true))
            return Unit
        } else {
            val column = scope as u0.f_2
            u0.n(column, ListTitleSingletons.titleItem)
            val query = listStateOrQuery as MutableState<*>
            val length = (query.value as String).length
            val selected = items2 as List<*>
            // The search header appears when the query is non-empty or something is already
            // selected. For example, an empty query with no selection shows only the title and the
            // results.
            if (length > 0 || selected.isNotEmpty()) {
                // This argument order picks ItemContent's search-field form, with the query as its
                // text state and expendedItemId passed to its clear handler.
                val header = ItemContent(query, onClick, expendedItemId)
                u0.n(column, V0.f_2(-1383540239, header, true))
            }
            val results = scopeOrItems as List<*>
            val size = results.size
            val keyLambda = ListKeyLambda(6)
            val content = SearchResultContent(results, onClick, selected, 2)
            u0.o(column, size, keyLambda, V0.f_2(1602918495, content, true), 4)
            return Unit
        }
    }
}
