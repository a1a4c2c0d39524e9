package feature.event

/**
 * The editor's tracking events (tool icons, generate clicks, result saved or discarded), handed to
 * EditorEventTracker.logEvent.
 */
sealed interface EditorEvent

/** The tools whose results a Url (TypedUrl) carries. */
enum class EditionType {
    HOME_STAGING,
    SKY_REPLACEMENT,
    WALL_PAINTING,
    MAGIC_ERASER,
    FLOOR_REPLACEMENT,
}

/** The result URL of one tool under the name its producers use. */
typealias TypedUrl = Url

data object EditorScreenOpened : EditorEvent

data object HomeStagingIconClicked : EditorEvent

data object SkyReplacementIconClicked : EditorEvent

data object WallPaintingIconClicked : EditorEvent

data object MagicEraserIconClicked : EditorEvent

data object FloorChangeIconClicked : EditorEvent

data object QuickEditIconClicked : EditorEvent

data object DiscardGeneratedImage : EditorEvent
