package app.home2

/**
 * The single message the home view model posts on its messageState.
 */
data object AlbumStore
