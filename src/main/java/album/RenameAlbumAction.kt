package album

/**
 * What the rename sheet asks the album details view model to do (SaveName).
 */
sealed interface RenameAlbumAction
