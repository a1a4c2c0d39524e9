package app.ui

import app.albumdescription.AlbumDescriptionInformationTagUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * EditorStateViewModel's loader, launched on io: once the screen has set the album's local id,
 * the album's stored information fills the form's flows (a blank address stays unset; the
 * selected tag ids become selected tags labelled by their id). With nothing stored the form
 * keeps its empty values.
 */
class ScreenLoader(
    private val viewModel: EditorStateViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val albumId = (viewModel.itemFlow.filterNotNull().first() as Number).toInt()
        val information = viewModel.settingsRepository.repository.observeAlbumInformation(albumId).first() ?: return
        viewModel.descriptionFlow.value = information.address.ifBlank { null }
        viewModel.errorFlow.value = information.propertyType
        viewModel.dialogFlow.value = information.surfaceArea
        viewModel.messageFlow.value = information.roomCount
        viewModel.selectionFlow.value = information.bedroomCount
        viewModel.resultFlow.value = information.selectedTags.map { AlbumDescriptionInformationTagUiModel(it, it, true) }
    }
}
