package album

/**
 * The rename sheet with no location lookup running (its first state, and again after a failed
 * lookup).
 */
data object RenameIdle : RenameAlbumResult
