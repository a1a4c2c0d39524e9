/*
 * Holds the whole media detail screen state: the media list with the index to start at, album id
 * and name, help link, gallery and feedback sheet states, and a watermark flag.
 */
package app.media.detail

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal data class MediaDetailsDataUiModel(
    val medias: ImmutableList<MediaDetailUiModel>,
    val initialIndex: Int,
    val albumLocalId: Int,
    val albumName: String,
    val helpCenterUrl: String,
    val galleryUiState: GalleryUiState,
    val isInitial: Boolean,
    val feedbackBottomSheetVisibility: BottomSheetVisibility,
    val showWatermark: Boolean,
) {
    companion object {
        /**
         * Blank start value, with isInitial true and both gallery and sheet hidden. Its
         * initialIndex of 0 points at no item because medias is empty.
         */
        val EMPTY =
            MediaDetailsDataUiModel(
                medias = persistentListOf(),
                initialIndex = 0,
                albumLocalId = 0,
                albumName = "",
                helpCenterUrl = "",
                galleryUiState = HideGallery,
                isInitial = true,
                feedbackBottomSheetVisibility = Hidden,
                showWatermark = false,
            )
    }
}
