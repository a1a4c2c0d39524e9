package album

/**
 * The rename sheet while the current location is looked up.
 */
data object RenameLoading : RenameAlbumResult
