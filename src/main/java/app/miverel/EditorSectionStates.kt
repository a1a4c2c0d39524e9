package app.miverel

/*
 * The sections of the editor screen (MiveRelViewState): each tool's section is either enabled with
 * its options (the Enabled* classes) or hidden (the *Defaults objects, whose EMPTY is the hidden
 * state the screen starts with).
 */

/** Home staging section: EnabledHomeStagingViewState or hidden. */
sealed interface HomeStagingViewState

/** Sky replacement section: EnabledItems or hidden. */
sealed interface ItemsGenerationState

typealias SkyReplacementViewState = ItemsGenerationState

/** Wall painting section: EnabledWallPaintingViewState or hidden. */
sealed interface WallPaintingViewState

/** Magic eraser section: Enabled or hidden. */
sealed interface MagicEraserUiState

/** Floor replacement section: EnabledFloors or hidden. */
sealed interface ActionHandle

typealias FloorReplacementViewState = ActionHandle

/** The before/after switch of the current tool: shown with its state (FlagResult) or hidden. */
sealed interface TutorialViewState

typealias DataHolder = TutorialViewState

data class FlagResult(@JvmField val flag: Boolean) : TutorialViewState

/** The toolbar's action: shown (ShowAction) or hidden. */
interface ToolbarActionsViewState

/** The action ShowAction shows: ready to apply (ValueResult) or pending. */
interface ResultValue

data class ValueResult(@JvmField val value: Boolean) : ResultValue

data object PendingResult : ResultValue

data object HomeStagingDefaults : HomeStagingViewState {
    @JvmStatic
    val EMPTY: HomeStagingViewState get() = this
}

data object SkyReplacementDefaults : ItemsGenerationState {
    @JvmStatic
    val EMPTY: ItemsGenerationState get() = this
}

data object WallPaintingDefaults : WallPaintingViewState {
    @JvmStatic
    val EMPTY: WallPaintingViewState get() = this
}

data object MagicEraserDefaults : MagicEraserUiState {
    @JvmStatic
    val EMPTY: MagicEraserUiState get() = this
}

data object FloorReplacementDefaults : ActionHandle {
    @JvmStatic
    val EMPTY: ActionHandle get() = this
}

data object TutorialDefaults : TutorialViewState {
    @JvmStatic
    val EMPTY: TutorialViewState get() = this
}

data object ToolbarActionsDefaults : ToolbarActionsViewState {
    @JvmStatic
    val EMPTY: ToolbarActionsViewState get() = this
}

/** The quick-edit section, which has no options of its own: only its hidden state. */
data object QuickEditViewState {
    @JvmStatic
    val EMPTY: QuickEditViewState get() = this
}
