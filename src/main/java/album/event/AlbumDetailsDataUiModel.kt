/*
 * Immutable snapshot of everything the album details screen shows, from name, status and media to
 * the banner and modal flags; SuccessState wraps it.
 */
package album.event

import media.AlbumList

/**
 * Only mediaPicker has a default, so every other field must be given.
 */
data class AlbumDetailsDataUiModel(
    val albumName: String,
    val albumDate: String,
    val albumLocalId: Int,
    val albumRemoteId: String,
    val albumStatus: String,
    val headerUrl: String?,
    val mediaItems: AlbumList,
    val canRenameAlbum: Boolean,
    val showAlbumRenameModal: Boolean,
    val banner: AlbumBanner?,
    val helpCenterUrl: String,
    val showEmptyScreen: Boolean,
    val descriptionViewState: DescriptionViewState,
    /** Whether the add-media sheet is shown. */
    val mediaPicker: Boolean = false
)
