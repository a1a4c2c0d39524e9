/*
 * Serves as the click action for two kinds of drop-down item, fixed by which constructor ran. The
 * sort-order form writes its label into the selected-text state, closes the menu and reports the
 * SortOrder. The option form records the option on the OptionWrapper, scrolls the lazy list so the
 * matching row sits fully in view, and reports the option.
 */
package app.compose

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.gallery2.OptionWrapper
import app.workspace2.OptionItemsConfig as OptionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DropdownItemClickHandler : () -> Unit {
    /**
     * 0 for the sort-order constructor, 1 for the option constructor; invoke branches on it and
     * force-unwraps only the fields that form sets.
     */
    private val kind: Int
    private var value: String? = null
    private val onSelected: (Any?) -> Unit
    private var item: SortOrder? = null
    private var selectedState: MutableState<String>? = null
    private var expandedState: MutableState<Boolean>? = null
    private var selection: OptionWrapper? = null
    private var option: OptionItem? = null
    private var listState: LazyListState? = null
    private var coroutineScope: CoroutineScope? = null

    constructor(
        value: String,
        onSelected: (SortOrder) -> Unit,
        item: SortOrder,
        selectedState: MutableState<String>,
        expandedState: MutableState<Boolean>,
    ) {
        kind = 0
        this.value = value
        @Suppress("UNCHECKED_CAST")
        this.onSelected = onSelected as (Any?) -> Unit
        this.item = item
        this.selectedState = selectedState
        this.expandedState = expandedState
    }

    constructor(
        selection: OptionWrapper,
        option: OptionItem?,
        listState: LazyListState,
        coroutineScope: CoroutineScope,
        onSelected: (OptionItem?) -> Unit
    ) {
        kind = 1
        this.selection = selection
        this.option = option
        this.listState = listState
        this.coroutineScope = coroutineScope
        @Suppress("UNCHECKED_CAST")
        this.onSelected = onSelected as (Any?) -> Unit
    }

    override fun invoke() {
        if (kind == 0) {
            selectedState!!.value = value!!
            expandedState!!.value = false
            onSelected(item)
            return
        }
        selection!!.selectedOptionId = option
        // A null option is looked up under the key -1.
        val key = option?.id ?: -1
        val listState = listState!!
        val coroutineScope = coroutineScope!!
        // Scrolls the list so that the selected option is fully visible
        val itemInfo = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }
        // Rows outside the visible set get no scroll. Example: a viewport of 1000 and a row at
        // offset 900 with size 200 give itemEnd 1100, so the list scrolls 100 down; a row at
        // offset -40 scrolls 40 up.
        if (itemInfo != null) {
            val viewportSize = listState.layoutInfo.viewportEndOffset - listState.layoutInfo.viewportStartOffset
            val itemEnd = itemInfo.offset + itemInfo.size
            if (itemEnd > viewportSize) {
                coroutineScope.launch { listState.animateScrollBy((itemEnd - viewportSize).toFloat()) }
            } else if (itemInfo.offset < 0) {
                coroutineScope.launch { listState.animateScrollBy(itemInfo.offset.toFloat()) }
            }
        }
        // Runs at once, without waiting for the launched scroll to finish.
        onSelected(option)
    }
}
