package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import app.home2.ShowCounter
import app.home2.ShowState
import app.input.UiHelpers
import subscription.badgeLabelRes
import androidx.compose.ui.unit.dp
import app.callbacks.ArgConverter
import app.dispatch3.ViewActionDispatcher
import app.home2.HomeEvent
import app.home2.OnNewPropertyClicked
import app.home2.Success
import app.common.util.albumList
import androidx.compose.runtime.currentComposer
import app.rating.AppRatingBottomSheet
import app.home2.PermissionClearEvent
import app.home2.PermissionOpenSettingsEvent
import app.home2.PermissionPrepareEvent
import app.screens.BrariTixSheet
import braritix.ViewStateReady
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel

/**
 * The home screen (HomeScreenRoute, Destinations kind 13), drawn from what its view model holds:
 * the first page of albums is requested when it opens (the list, app.common.util.albumList, shows
 * them from the mapped home state as they are stored), the licence chip and the credits counter,
 * the loading indicator shows while a request runs, the new-property button sends its HomeEvent
 * (ViewActionDispatcher 13), the settings button goes to the settings, and the URLs the view model
 * emits open in the browser.
 */
@Composable
fun HomeScreen(viewModel: HomeViewModel) {
    val isLoading by viewModel.isLoading.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val data = (uiState as? Success)?.data
    val scope = rememberCoroutineScope()
    @Suppress("UNCHECKED_CAST")
    val onEvent = remember(viewModel) {
        ViewActionDispatcher(1, viewModel, HomeViewModel::class.java, "onEvent", "onEvent(Lapp/home2/HomeEvent;)V", 0, 13) as (HomeEvent) -> Unit
    }
    val uriHandler = LocalUriHandler.current
    LaunchedEffect(viewModel) {
        launch { viewModel.serviceLocator.collect { uriHandler.openUri(it.url) } }
        withContext(viewModel.dispatchers.io) { viewModel.refreshAlbums(true) }
        // Each time home shows: the free-trial start screen for a trial the user has not seen yet,
        // the albums, licence and credits again (TrialStartCheckLambda).
        onEvent(PermissionOpenSettingsEvent)
    }
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { scope.launch(viewModel.dispatchers.io) { NavigateToSettingsAction(viewModel)() } }) {
                Text("Settings")
            }
            Spacer(Modifier.weight(1f))
            // The licence chip (its state's label, as in the settings) and the credits counter.
            (data?.licenceStatusViewState as? ShowState)?.let { chip -> Text(stringResource(chip.state.badgeLabelRes())) }
            (data?.creditCounterViewState as? ShowCounter)?.let {
                UiHelpers.CreditsBadge(it.count, it.iconBackgroundColor.value.toLong(), currentComposer, 0)
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The albums (search, sort, paging), once the home state is mapped.
            data?.let { albumList(it.albums, { event -> onEvent(event as HomeEvent) }, currentComposer, 0) }
            if (isLoading) CircularProgressIndicator()
        }
        Button(
            onClick = {
                onEvent(OnNewPropertyClicked(viewModel.creditsInfo?.status() ?: ""))
                onEvent(PermissionPrepareEvent)
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("New property")
        }
    }
    AppRatingBottomSheet(viewModel._showAppRatingBottomSheet)
    // The create-album sheet, open while the sheet state is ViewStateReady(true) (prepare event);
    // closing it posts ViewStateReady(false) (clear event), and the album it creates is opened
    // through IntMessage (ArgConverter kind 28).
    val sheetState by viewModel.creditsState.collectAsState()
    if (sheetState == ViewStateReady(true)) {
        BrariTixSheet(
            sheetState, "Homepage", koinViewModel(),
            onAlbumCreated = { onEvent(PermissionClearEvent); ArgConverter(onEvent, 28)(it) },
            onDismiss = { onEvent(PermissionClearEvent) },
        )
    }
}
