package album

/**
 * The outcome of the rename sheet's location lookup (RenameSuccess with the address).
 */
sealed interface RenameAlbumResult
