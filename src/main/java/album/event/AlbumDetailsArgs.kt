package album.event

/**
 * The user's interactions on the album details screen, handed to AlbumDetailsViewModel.onInteraction.
 */
sealed interface AlbumDetailsArgs {
    /** The top bar's back arrow. */
    data object OnBackClicked : AlbumDetailsArgs

    /** The rename sheet was closed without saving. */
    data object OnRenameDismissed : AlbumDetailsArgs

    /** The top bar menu's "Add pictures": opens the add-media sheet of the album. */
    data class OnMoreClicked(val albumLocalId: Int) : AlbumDetailsArgs

    /** The top bar's "share album" button. */
    data class OnShareAlbumClicked(val albumLocalId: Int) : AlbumDetailsArgs

    /** The add-media sheet returned [count] medias picked from [source]. */
    data class OnMediasPicked(val medias: List<android.net.Uri>, val source: String, val count: Int) : AlbumDetailsArgs

    /** The add-media sheet failed to pick. */
    data class OnMediaPickerError(val error: Throwable) : AlbumDetailsArgs

    /** The add-media sheet was closed without picking. */
    data object OnMediaPickerDismissed : AlbumDetailsArgs

    /** The banner above the grid (a failed album's: its click retries the ingestion). */
    data class OnBannerClicked(val banner: AlbumBanner?) : AlbumDetailsArgs
}

/**
 * The name the interaction classes beside it give AlbumDetailsArgs.
 */
typealias ObservableQueryCallable = AlbumDetailsArgs
