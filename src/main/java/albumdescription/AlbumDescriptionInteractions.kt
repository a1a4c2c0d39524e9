package albumdescription

import androidx.lifecycle.viewModelScope
import app.albumdescription.AlbumDescriptionInformation
import app.albumdescription.AlbumDescriptionInformationEvent
import app.albumdescription.AlbumDescriptionInformationTagUiModel
import app.albumdescription.FloatValue
import app.albumdescription.IntChange
import app.albumdescription.IntValue
import app.albumdescription.OnAddressValidated
import app.albumdescription.OnCustomTagAdded
import app.albumdescription.OnPropertyTypeSelected
import app.albumdescription.OnTagClicked
import app.state2.SuccessResult
import app.strings.StringResolver
import app.ui.EditorStateViewModel
import com.cyvinor.realtors.R
import kotlinx.coroutines.launch

/**
 * The description information form's events (app.common.util.SharedUtilsKt.albumDescriptionRoute):
 * each edit goes to the form flow that SettingsFlowTransform kind 0 reads for it (address,
 * property type, area, room and bedroom counts, tags); the submitted form is stored as the album's information, then a
 * description is generated from it (the validator opens the description screen), with the
 * generating flag on meanwhile and a notice when either fails.
 */
@Suppress("UNCHECKED_CAST")
fun EditorStateViewModel.handleInteractions(event: AlbumDescriptionInformationEvent) {
    when (event) {
        is OnAddressValidated -> descriptionFlow.value = event.address
        is OnPropertyTypeSelected -> errorFlow.value = event.id
        is FloatValue -> dialogFlow.value = event.value
        is IntValue -> messageFlow.value = event.value
        is IntChange -> selectionFlow.value = event.value
        // A clicked tag flips its selection (a common tag not yet in the list comes in selected);
        // the other tags keep theirs.
        is OnTagClicked -> resultFlow.value = (resultFlow.value as List<AlbumDescriptionInformationTagUiModel>?).orEmpty().let { tags ->
            if (tags.none { it.id == event.id }) tags + AlbumDescriptionInformationTagUiModel(event.id, event.id, true)
            else tags.map { if (it.id == event.id) it.copy(isSelected = !it.isSelected) else it }
        }
        // A custom tag is its own id and label and comes in selected.
        is OnCustomTagAdded -> resultFlow.value = (resultFlow.value as List<AlbumDescriptionInformationTagUiModel>?).orEmpty() +
            AlbumDescriptionInformationTagUiModel(event.tag, event.tag, true)
        is AlbumDescriptionInformation -> viewModelScope.launch(dispatchers.io) {
            loadingFlow.value = true
            val saved = albumDetailsUpdater.updateAlbumDetails(
                event.albumLocalId, event.albumRemoteId, event.address, event.area, event.selectedPropertyTypeId,
                event.roomCount, event.bedRoomCount, ArrayList(event.tagIds),
            ) is SuccessResult
            if (!(saved && validator.generate(event))) {
                analyticsTracker.addToast((dispatcherProvider as StringResolver).getString(R.string.something_went_wrong))
            }
            loadingFlow.value = false
        }
    }
}
