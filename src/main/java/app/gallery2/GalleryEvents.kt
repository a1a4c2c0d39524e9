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
