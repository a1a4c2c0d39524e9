package album.event

/**
 * The album details screen's state: the album's data (SuccessState) or the error that stopped
 * loading it (ErrorState).
 */
sealed interface AlbumState
