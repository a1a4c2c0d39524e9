package album

/**
 * The rename sheet while it closes (posted just before EmptyEvent).
 */
data object MiveRel : RenameAlbumResult
