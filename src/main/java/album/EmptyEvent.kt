package album

/**
 * Asks the rename sheet to close (app.share.ActionCollector2 kind 3 calls its dismiss).
 */
data object EmptyEvent : RenameAlbumAction
