/*
 * Holds the form state for an album's description inputs: language, address, the chosen property
 * type with its options, area, room and bedroom counts, and selectable tags. Two flags track
 * generation in progress and button enablement. The ImmutableList fields keep the options
 * read-only.
 */
package app.albumdescription

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AlbumDescriptionInformationDataUiModel(
    val albumLocalId: Int,
    val albumRemoteId: String,
    val userLanguage: String,
    val addressViewState: AddressSelectionState,
    val selectedPropertyTypeId: String,
    val propertyTypes: ImmutableList<AlbumDescriptionInformationPropertyTypeUiModel>,
    val area: Float,
    val roomCount: Int,
    val bedRoomCount: Int,
    val tags: ImmutableList<AlbumDescriptionInformationTagUiModel>,
    val isGenerating: Boolean,
    val isButtonEnabled: Boolean,
) {

    companion object {

        /**
         * Default state: language "FR", no address, no property type, zero measurements, empty
         * lists, not generating, button disabled.
         */
        val EMPTY = AlbumDescriptionInformationDataUiModel(
            albumLocalId = 0,
            albumRemoteId = "",
            userLanguage = "FR",
            addressViewState = AddressUnselected,
            selectedPropertyTypeId = "",
            propertyTypes = persistentListOf(),
            area = 0f,
            roomCount = 0,
            bedRoomCount = 0,
            tags = persistentListOf(),
            isGenerating = false,
            isButtonEnabled = false,
        )
    }
}
