package app.gallery2

/**
 * The album rename dialog's save: the name typed and whether the location is used.
 */
data class RenameAlbumSaveClicked(
    val albumName: String,
    val isLocationUsed: Boolean
)

/**
 * The gallery was shown for an album without medias.
 */
data object EmptyAlbumEvent

/**
 * The gallery was shown with the number of medias of the album.
 */
data class PhotoCountEvent(val photoCount: Int)

/**
 * The album name was clicked while its rename icon is shown (app.album.sync2.ReportAction kind 0).
 */
data object AlbumRenameRequested

/**
 * The gallery's sheet job finished and the sheet is hidden (app.album.sync2.DoneCallback kind 0).
 */
data object GalleryRefreshDone
