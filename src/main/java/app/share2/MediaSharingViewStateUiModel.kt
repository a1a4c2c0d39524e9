/*
 * Gathers everything the media-sharing screen shows: album name, media and selected-id
 * collections, start index, watermark state, three loading flags, original-inclusion choice,
 * quality and user locale and email.
 */
package app.share2

import ji.d_2
import app.collections.h_2

data class MediaSharingViewStateUiModel(
    val albumName: String,
    val medias: d_2<*>,
    val selectedMediaIds: d_2<*>,
    val initialIndex: Int,
    val watermarkViewState: UiEvent,
    val isEmailLoading: Boolean,
    val isSharingLoading: Boolean,
    val isDownloadingLoading: Boolean,
    val isIncludeOriginalChecked: Boolean,
    val mediaQuality: MediaQuality,
    val userLocale: String,
    val userEmail: String,
    val showWatermark: Boolean
) {
    companion object {
        /**
         * Starting state: nothing loading, original included, HD quality, watermark state
         * Visible(true) but showWatermark false, fr_FR locale, and h_2.c for both collections.
         */
        val EMPTY = MediaSharingViewStateUiModel(
            albumName = "",
            medias = h_2.c,
            selectedMediaIds = h_2.c,
            initialIndex = 0,
            watermarkViewState = Visible(true),
            isEmailLoading = false,
            isSharingLoading = false,
            isDownloadingLoading = false,
            isIncludeOriginalChecked = true,
            mediaQuality = MediaQuality.HD,
            userLocale = "fr_FR",
            userEmail = "",
            showWatermark = false
        )
    }
}
