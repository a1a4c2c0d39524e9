package album

/**
 * The outcome of the rename sheet's location lookup (RenameSuccess with the address).
 */
sealed interface RenameAlbumResult

/** The rename sheet's state as its view model (app.interior.editor.EditorViewModel) names it. */
typealias UiState = RenameAlbumResult
