package app.album

/**
 * The events of the album details screen.
 */
sealed interface AlbumEvent
