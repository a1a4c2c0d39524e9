/*
 * Builds composable content blocks for menus and sheets; each function takes state and callbacks
 * and returns a block run inside a Column or ExposedDropdownMenuBox scope. Sort-order items get a
 * remembered DropdownItemClickHandler. The sheet content hides the SheetState in a coroutine
 * before its callback runs. The option picker pairs a read-only text field with an exposed menu,
 * and expandedState drives both.
 */
package app.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.options.OptionsState
import app.options.model.OptionItem
import app.options.ui.OptionsList
import app.selection.SelectableOption
import app.sheet.BottomSheetViewModel
import app.sheet.ui.BottomSheetActions
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun sortOrderMenuContent(
    items: List<SortOrder>,
    onItemSelected: (SortOrder) -> Unit,
    selectedState: MutableState<String>,
    expandedState: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    for (item in items) {
        val label = stringResource(item.labelRes)
        // The handler is kept across recompositions until the label, the callback or the item
        // changes. The two states are not keys, so new state objects passed with the same keys
        // leave the old handler in use.
        val onClick = remember(label, onItemSelected, item) {
            DropdownItemClickHandler(label, onItemSelected, item, selectedState, expandedState)
        }
        DropdownMenuItem(onClick = onClick) {
            Text(text = label)
        }
    }
}

/**
 * Picking an option first hides the sheet; onOptionSelected runs once that hide job completes,
 * even when it is cancelled.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun optionsSheetContent(
    state: OptionsState,
    scope: CoroutineScope,
    sheetState: SheetState,
    onOptionSelected: (OptionItem) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    OptionsList(state.options) { option ->
        scope.launch { sheetState.hide() }.invokeOnCompletion { onOptionSelected(option) }
    }
}

/**
 * The field shows the selected name, or an empty string when none is set. It is disabled and
 * read-only, so only a menu choice changes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun optionPickerContent(
    selectedOption: MutableState<SelectableOption?>,
    expandedState: MutableState<Boolean>,
    options: List<SelectableOption>,
    onOptionSelected: (SelectableOption) -> Unit,
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    OutlinedTextField(
        value = selectedOption.value?.name ?: "",
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().menuAnchor(),
        enabled = false,
        readOnly = true,
        textStyle = TextStyle(
            color = ColorPalette.textDefault,
            fontSize = Dimens.bodyTextSize,
            fontFamily = FontFamily(Font(2131296259)),
        ),
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) },
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = ColorPalette.surface,
            unfocusedBorderColor = ColorPalette.surface,
            disabledBorderColor = ColorPalette.surface,
        ),
    )
    ExposedDropdownMenu(
        expanded = expandedState.value,
        onDismissRequest = { expandedState.value = false },
        containerColor = ColorPalette.surface,
    ) {
        // Choosing an entry collapses the menu before the callback runs.
        options.forEach { option ->
            DropdownMenuItem(onClick = {
                expandedState.value = false
                onOptionSelected(option)
            }) {
                Text(text = option.name)
            }
        }
    }
}

/**
 * The dismiss action waits for the sheet to hide; the second and third actions both call
 * viewModel.onButtonClicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun bottomSheetActionsContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    viewModel: BottomSheetViewModel,
): @Composable ColumnScope.() -> Unit = {
    BottomSheetActions(
        { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } },
        viewModel::onButtonClicked,
        viewModel::onButtonClicked,
    )
}
