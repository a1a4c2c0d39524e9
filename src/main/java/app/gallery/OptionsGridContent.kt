package app.gallery

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import app.gallery2.OptionWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * The options grid of OptionsPanel (mode 0): one OptionsCard per item of the option. A click
 * stores the clicked item's id in selectedIndex (so that card shows as selected), records it as
 * the option's selection and reports the option to onOptionsClicked.
 */
class OptionsGridContent(
    private val item: OptionWrapper,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val onOptionsClicked: (OptionWrapper) -> Unit,
    private val selectedIndex: MutableIntState,
    private val mode: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val options = item.optionItemsConfig
        scope.items(options.size) { index ->
            OptionsCard(false, selectedIndex.intValue, item, options[index], coroutineScope, listState) { selected ->
                selectedIndex.intValue = selected?.id ?: -1
                onOptionsClicked(item)
            }
        }
    }
}
