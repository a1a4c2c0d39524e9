/*
 * A RenameSuccess in the view model's uiState writes its address into the local name and sets the
 * location flag; typing in the field clears that flag again. The view model's inputFlow is
 * collected once for each view model: a SaveName is passed on to onSave, and a ShowError stores a
 * message id that shows under the field. Save sends RenameSaveClicked with the name and flag as
 * they stand when tapped, so a hand-edited address goes out with the flag false.
 */
package album.details.ui

import album.RenameLoading
import album.RenameLocationRequested
import album.RenameSaveClicked
import album.RenameSuccess
import album.SaveName
import album.ShowError
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.interior.editor.EditorViewModel
import com.cyvinor.realtors.R
import org.koin.androidx.compose.koinViewModel

/**
 * The rename album bottom sheet of the album details screen (open while showAlbumRenameModal is
 * up), on app.interior.editor.EditorViewModel: the name field, "use current location" (its
 * address, RenameSuccess, becomes the name) and save (RenameSaveClicked). The SaveName the view
 * model emits goes to onSave as (name, album id, location used); a ShowError shows its message.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlbumRenameSheet(
    albumName: String,
    albumLocalId: Int,
    onSave: (String, Int, Boolean) -> Unit,
    onDismiss: () -> Unit,
    viewModel: EditorViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    // Keyed on albumName, so a new album name resets the field, while typed text survives
    // recompositions; isLocationUsed is not keyed and keeps its value across such a reset.
    var name by remember(albumName) { mutableStateOf(albumName) }
    var isLocationUsed by remember { mutableStateOf(false) }
    // A string resource id; null shows nothing, and nothing in this composable sets it back to
    // null.
    var error by remember { mutableStateOf<Int?>(null) }
    // Each uiState emission recomposes the sheet and re-runs the effect below, which is keyed on
    // state.
    val state by viewModel.uiState.collectAsState()
    // Runs only when state changes, so the address lands once per RenameSuccess; later typing
    // replaces it and is not overwritten until a new state arrives.
    LaunchedEffect(state) {
        (state as? RenameSuccess)?.let { name = it.address; isLocationUsed = true }
    }
    // Keyed on viewModel, so the collection starts once and restarts only if a different view
    // model is passed; actions other than SaveName and ShowError are dropped.
    LaunchedEffect(viewModel) {
        viewModel.inputFlow.collect { action ->
            when (action) {
                is SaveName -> onSave(action.name, action.albumLocalId, action.isLocationUsed)
                is ShowError -> error = action.messageResId
                else -> Unit
            }
        }
    }
    // Closing by swipe or outside tap calls onDismiss; saving does not close the sheet here.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.location_sheet_title))
            // Passes the composition's context along with the request.
            TextButton(onClick = { viewModel.handleInteraction(RenameLocationRequested(context)) }) {
                // While state is RenameLoading the spinner replaces the label, and the button
                // stays clickable.
                if (state == RenameLoading) CircularProgressIndicator() else Text(stringResource(R.string.location_use_current))
            }
            OutlinedTextField(
                value = name,
                onValueChange = { name = it; isLocationUsed = false },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            error?.let { Text(stringResource(it)) }
            // Disabled only for an empty name; a name of spaces still sends RenameSaveClicked.
            Button(
                onClick = { viewModel.handleInteraction(RenameSaveClicked(albumLocalId, isLocationUsed, name)) },
                enabled = name.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.location_sheet_save))
            }
        }
    }
}
