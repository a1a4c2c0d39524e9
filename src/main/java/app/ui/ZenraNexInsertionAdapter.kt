package app.ui

import album.description.CopyDescriptionClicked
import album.description.EditDescriptionClicked
import album.description.ModifyDescriptionClicked
import app.albumdescription.AlbumDescriptionEvent
import app.albumdescription.OnCloseClicked
import app.albumdescription.OnCopyDescriptionClicked
import app.albumdescription.OnEditClicked
import app.albumdescription.OnRegenerateClicked
import app.albumdescription.OnSaveClicked
import app.events.ActionEvent
import app.events.NavigateToRoute
import com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionInformationRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * EditorViewModel.onEvent's coroutine (launched with the io dispatcher): the description screen's
 * event is tracked, then acted on. Saving is RequestLambda (tracking) and FetchAlbumLambda (the
 * save itself); a regenerate goes back to the album's description information form. [continuation]
 * is the lambda's own and unused.
 */
class ZenraNexInsertionAdapter(
    private val viewModel: EditorViewModel,
    private val event: AlbumDescriptionEvent,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (event) {
            is OnSaveClicked -> {
                RequestLambda(viewModel, event)()
                FetchAlbumLambda(viewModel, event)()
            }
            is OnCopyDescriptionClicked -> {
                viewModel.eventTracker.track(CopyDescriptionClicked(event.albumRemoteId))
                // The copy may show a toast, which needs the main thread.
                withContext(viewModel.dispatchers.main) { viewModel.clipboardHelper.copyToClipboard(event.description) }
            }
            // Editing happens in the screen's own text state; only the click is tracked.
            is OnEditClicked -> viewModel.eventTracker.track(EditDescriptionClicked(event.albumRemoteId))
            is OnRegenerateClicked -> {
                viewModel.eventTracker.track(ModifyDescriptionClicked(event.albumRemoteId))
                viewModel.taskQueue.eventLauncher.launchEvent(NavigateToRoute(AlbumDescriptionInformationRoute(event.albumLocalId), null))
            }
            // The close button goes back.
            is OnCloseClicked -> viewModel.taskQueue.eventLauncher.launchEvent(ActionEvent)
        }
    }
}
