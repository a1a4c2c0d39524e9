@file:JvmName("Resources2")

package app.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.address.AddressComposeLambda
import app.config2.EventHandler
import app.locale.SettingsViewModel
import braritix.BrariTixSheetState
import designsystem.ColorSurface

/**
 * The create-album (BrariTix) sheet of home and settings (SettingsContentLambda kind 0): a modal
 * sheet over AddressComposeLambda kind 2 (the title row with its close icon, the name field, the
 * error line and the create button, all on SettingsViewModel's view state). The album the view
 * model creates (IndexSelected on its events) goes to onAlbumCreated; a dismissed sheet calls
 * onDismiss.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrariTixSheet(
    state: BrariTixSheetState,
    title: String,
    viewModel: SettingsViewModel,
    onAlbumCreated: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // collectAsState's State is a MutableState underneath, the holder type the sheet content reads.
    val viewState = viewModel.uiState.collectAsState() as MutableState<Any?>
    LaunchedEffect(viewModel, onAlbumCreated) {
        viewModel.eventFlow.collect(EventHandler(onAlbumCreated as Function1<Any?, Any?>, 1))
    }
    val content = remember(viewModel, viewState, scope, sheetState, onDismiss, context) {
        AddressComposeLambda(viewModel, viewState, scope, sheetState, onDismiss, context, 2) as (Any?, Any?, Any?) -> Unit
    }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = ColorSurface) {
        content(this, currentComposer, 0)
    }
}
