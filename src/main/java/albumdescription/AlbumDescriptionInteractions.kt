package albumdescription

import androidx.lifecycle.viewModelScope
import app.album3.AlbumInformationDomainModel
import app.albumdescription.AlbumDescriptionInformation
import app.albumdescription.AlbumDescriptionInformationEvent
import app.albumdescription.AlbumDescriptionInformationTagUiModel
import app.albumdescription.OnAddressValidated
import app.albumdescription.OnCustomTagAdded
import app.albumdescription.OnPropertyTypeSelected
import app.albumdescription.OnTagClicked
import app.ui.EditorStateViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The description information form's events (app.common.util.SharedUtilsKt.albumDescriptionRoute):
 * each edit goes to the form flow that SettingsFlowTransform kind 0 reads for it (address,
 * property type, tags); the submitted form is stored as the album's information, with the
 * generating flag on while it is written.
 */
@Suppress("UNCHECKED_CAST")
fun EditorStateViewModel.handleInteractions(event: AlbumDescriptionInformationEvent) {
    when (event) {
        is OnAddressValidated -> descriptionFlow.value = event.address
        is OnPropertyTypeSelected -> errorFlow.value = event.id
        // A clicked tag flips its selection; the other tags keep theirs.
        is OnTagClicked -> resultFlow.value = (resultFlow.value as List<AlbumDescriptionInformationTagUiModel>?).orEmpty()
            .map { if (it.id == event.id) it.copy(isSelected = !it.isSelected) else it }
        // A custom tag is its own id and label and comes in selected.
        is OnCustomTagAdded -> resultFlow.value = (resultFlow.value as List<AlbumDescriptionInformationTagUiModel>?).orEmpty() +
            AlbumDescriptionInformationTagUiModel(event.tag, event.tag, true)
        is AlbumDescriptionInformation -> viewModelScope.launch(dispatchers.io) {
            loadingFlow.value = true
            val repository = settingsRepository.repository
            val stored = repository.observeAlbumInformation(event.albumLocalId).first() ?: AlbumInformationDomainModel.EMPTY
            repository.updateAlbumInformation(
                event.albumLocalId,
                stored.copy(
                    albumRemoteId = event.albumRemoteId,
                    address = event.address,
                    surfaceArea = event.area,
                    propertyType = event.selectedPropertyTypeId,
                    roomCount = event.roomCount,
                    bedroomCount = event.bedRoomCount,
                    selectedTags = event.tagIds,
                )
            )
            loadingFlow.value = false
        }
    }
}
