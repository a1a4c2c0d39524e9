package app.compose

/**
 * One action of the editor's top bar: shown in the bar (VisibleMenuItem) or in its drop-down menu
 * (DropDownMenu), as CenterAlignedTopBarActions sorts them.
 */
sealed interface QuickEditViewState

/**
 * A drop-down menu entry, placed by its order and labelled by its text.
 */
interface ListEntry : QuickEditViewState {
    val order: Int
    val text: String
}

/**
 * What a bar action draws: an icon (IconContent) or a text (TextContent).
 */
sealed interface MagicEraserUiState

/** The name EditorContent and the top bar give DropDownMenu. */
typealias DropDownMenuItem = DropDownMenu
