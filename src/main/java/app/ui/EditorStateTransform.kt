package app.ui

import app.album3.AlbumDomainModel
import app.albumdescription.AddressUnselected
import app.albumdescription.AlbumDescriptionInformationDataUiModel
import app.albumdescription.AlbumDescriptionInformationPropertyTypeUiModel
import app.albumdescription.AlbumDescriptionInformationTagUiModel
import app.albumdescription.FilledAddressSelectionState
import app.share.SortComparator
import app.tags.CommonTagsDomainModel
import kotlinx.collections.immutable.toImmutableList

/**
 * EditorStateViewModel's map step: the inputs SettingsFlowTransform kind 0 combines, into the
 * form's state. No address yet gives AddressUnselected; each missing value takes EMPTY's. The
 * property types are the common tags' categories, the first one until one is chosen; the tags are
 * the chosen type's common tags beside the form's own (picked, stored or custom ones), by label
 * (SortComparator 9). The button needs an address and a property type,
 * and is off while a description is generating.
 */
class EditorStateTransform(
    private val viewModel: EditorStateViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?) -> AlbumDescriptionInformationDataUiModel {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): AlbumDescriptionInformationDataUiModel {
        val values = input as List<Any?>
        val empty = AlbumDescriptionInformationDataUiModel.EMPTY
        val address = values[3] as String?
        val addressViewState = if (address != null) FilledAddressSelectionState(address) else AddressUnselected
        val commonTags = values[9] as List<CommonTagsDomainModel>
        val propertyTypes = commonTags.map { it.category }.distinct().map { AlbumDescriptionInformationPropertyTypeUiModel(it, it) }
        val selectedPropertyTypeId = values[4] as String? ?: propertyTypes.firstOrNull()?.id ?: empty.selectedPropertyTypeId
        val isGenerating = values[2] as Boolean
        val formTags = (values[8] as List<AlbumDescriptionInformationTagUiModel>?).orEmpty()
        val typeTags = commonTags.filter { tag -> tag.category == selectedPropertyTypeId && formTags.none { it.id == tag.id } }
            .map { AlbumDescriptionInformationTagUiModel(it.id, it.id, false) }
        val tags = (typeTags + formTags).sortedWith(SortComparator(9)).toImmutableList()
        return AlbumDescriptionInformationDataUiModel(
            albumLocalId = (values[0] as Number).toInt(),
            albumRemoteId = (values[1] as AlbumDomainModel).remoteId ?: empty.albumRemoteId,
            userLanguage = empty.userLanguage,
            addressViewState = addressViewState,
            selectedPropertyTypeId = selectedPropertyTypeId,
            propertyTypes = propertyTypes.toImmutableList(),
            area = values[5] as Float? ?: empty.area,
            roomCount = values[6] as Int? ?: empty.roomCount,
            bedRoomCount = values[7] as Int? ?: empty.bedRoomCount,
            tags = tags,
            isGenerating = isGenerating,
            isButtonEnabled = !isGenerating && address != null && selectedPropertyTypeId.isNotEmpty(),
        )
    }
}
