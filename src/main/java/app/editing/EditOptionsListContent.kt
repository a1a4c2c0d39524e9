package app.editing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.gallery.OptionsPanel
import app.gallery2.OptionWrapper

/**
 * The edit sheet's list (EditOptionsSheet): the panel of the option being edited (selectedOptionItem
 * holds it, the first option to start with). Picking an item moves on to the option its nextOptionId
 * names; when no option has that id, the edited options go to onSaveEditingOptionsClicked.
 * isScreenTracked is the sheet's shown-once flag, held here unchanged.
 */
class EditOptionsListContent(
    private val optionsState: List<OptionWrapper>,
    private val selectedOptionItem: MutableState<List<OptionWrapper>>,
    private val onSaveEditingOptionsClicked: (List<OptionWrapper>) -> Unit,
    private val isScreenTracked: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(selectedOptionItem.value) { option ->
            OptionsPanel(option) { picked ->
                val next = optionsState.firstOrNull { it.optionConfig.id == picked.selectedOptionId?.nextOptionId }
                if (next != null) {
                    selectedOptionItem.value = listOf(next)
                } else {
                    onSaveEditingOptionsClicked(optionsState)
                }
            }
        }
    }
}
