package album.details.ui

/**
 * The album details screen's state: loaded, or the error (ErrorState) that stopped it.
 */
sealed interface AlbumDetailsState
