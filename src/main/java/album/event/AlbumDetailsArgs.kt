package album.event

/**
 * The user's interactions on the album details screen, handed to AlbumDetailsViewModel.onInteraction.
 */
sealed interface AlbumDetailsArgs

/**
 * The name the interaction classes beside it give AlbumDetailsArgs.
 */
typealias ObservableQueryCallable = AlbumDetailsArgs
