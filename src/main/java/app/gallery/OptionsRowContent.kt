/*
 * Fills a lazy list with a sticky header holding the mode 0 edit icon. Below the header comes one
 * ListItemContent row for each entry in options.items. Every row shares the same index, list
 * state, coroutine scope and both callbacks.
 */
package app.gallery

import app.gallery2.GalleryViewStateUiModel
import app.keys.ItemKeys
import app.workspace2.OptionItemsConfig
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import kotlinx.coroutines.CoroutineScope

/**
 * Because it implements (LazyListScope) -> Unit, an instance can be passed wherever a lazy list
 * content lambda is expected.
 */
class OptionsRowContent(
    private val options: GalleryViewStateUiModel,
    private val onOptionClicked: (OptionItemsConfig) -> Unit,
    private val index: Int,
    private val listState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val onItemClicked: (OptionItemsConfig) -> Unit,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(listScope: LazyListScope) {
        listScope.stickyHeader {
            OptionsPanelContent(onOptionClicked, 0)(this)
        }
        val selectedOption = options.items
        // Supplying a key lets the lazy list keep each row's state and scroll position tied to the
        // item rather than to its position.
        listScope.items(selectedOption, key = ItemKeys(26)) { item ->
            ListItemContent(
                item,
                index,
                listState,
                coroutineScope,
                onItemClicked,
                onOptionClicked,
            )
        }
    }
}
