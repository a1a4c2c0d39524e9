/*
 * Shows a modal bottom sheet in which every displayed value comes from one
 * AddressPickerViewStateUiModel read from the view model's state. Edits and taps go to helper
 * function objects that receive the view model and, in some cases, the same state holder. Two
 * effects keyed on the view model run once per instance: one seeds the picker with the incoming
 * address, and the other forwards results to onAddress.
 */
package app.config2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.address.ActionRunner
import app.address.SearchViewModel
import app.address2.AddressPickerViewStateUiModel
import com.cyvinor.realtors.R
import org.koin.androidx.compose.koinViewModel

/**
 * The address picker of the description information form, on app.address.SearchViewModel: its
 * parts here in app.config2 (the clear icon, ToolbarContent 0; the field's location icon,
 * ScreenContent 0; the predictions, PlaceListAction) around the typed address, which the button
 * validates (app.address.ActionRunner 2). The validated address (StateCollector) goes to onAddress.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressPickerSheet(address: String, onAddress: (String) -> Unit, onDismiss: () -> Unit, viewModel: SearchViewModel = koinViewModel()) {
    val context = LocalContext.current
    // The collected State is cast to MutableState so the same holder can be passed to
    // PlaceListAction, ScreenContent and ActionRunner.
    val state = viewModel.state.collectAsState() as MutableState<Any?>
    // This is read again on each recomposition, so the field, error, list and button follow every
    // new state emission.
    val model = state.value as AddressPickerViewStateUiModel
    // Keyed only on viewModel, so a later change of address does not run this effect again.
    LaunchedEffect(viewModel) { PlacesClientInit(viewModel, address, "", context)(this) }
    // Invoked with the effect's coroutine scope, which is cancelled when the sheet leaves the
    // composition or viewModel changes.
    LaunchedEffect(viewModel) { StateCollector(viewModel) { onAddress(it as String) }(this) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.address_header), Modifier.weight(1f))
                // Called as a (Composer, Int) function with currentComposer; the title's weight
                // gives it the width this content leaves over.
                ToolbarContent(viewModel, 0).invoke(currentComposer, 0)
            }
            OutlinedTextField(
                value = model.address,
                onValueChange = PlaceListAction(viewModel, state),
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.address_search_placeholder)) },
                trailingIcon = { ScreenContent(0, viewModel, context, state).invoke(currentComposer, 0) },
                singleLine = true,
            )
            // Appears only while the model carries a non-null errorMessage.
            model.errorMessage?.let { Text(it) }
            // Here PlaceListAction takes (state, viewModel) and is applied to the LazyListScope to
            // add items, unlike the (viewModel, state) form used above as the field's change
            // handler.
            LazyColumn { PlaceListAction(state, viewModel)(this) }
            // Enabled follows the model's isButtonEnabled, so the view model alone decides when
            // this action can run.
            Button(onClick = ActionRunner(2, viewModel, state) as () -> Unit, enabled = model.isButtonEnabled, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.address_action_label))
            }
        }
    }
}
