package feature.event

import androidx.compose.foundation.layout.ColumnScope
import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.theme3.ToolIconContent

/**
 * The editor's tracking events (tool icons, generate clicks, result saved or discarded), handed to
 * EditorEventTracker.logEvent.
 */
sealed interface EditorEvent

/**
 * The editor's tools: the tabs of its tab strip and pager, in pager order (pages and the selected
 * tab index are matched by ordinal), and the tools whose results a Url (TypedUrl) carries. The
 * editor names it EditorTab, EditionTabs, EditionTool, ContactDetails, MiveRelMode and EditTool.
 * content is the tab's icon and label (ToolIconContent), drawn inside the Material Tab's column: a
 * plain three-argument block in the composable lambda (a composable lambda inside one reports
 * Function2's arity to Kotlin's cast, and Tab's call fails).
 */
enum class EditionType(@JvmField val content: ComposableLambda) {
    HOME_STAGING(composableLambdaInstance(-1252323316, false, { scope: ColumnScope, composer: Composer, _: Int -> composer.runComposable { ToolIconContent.homeStaging(scope) } })),
    SKY_REPLACEMENT(composableLambdaInstance(-1050283735, false, { scope: ColumnScope, composer: Composer, _: Int -> composer.runComposable { ToolIconContent.skyReplacement(scope) } })),
    WALL_PAINTING(composableLambdaInstance(2046509134, false, { scope: ColumnScope, composer: Composer, _: Int -> composer.runComposable { ToolIconContent.wallPainting(scope) } })),
    MAGIC_ERASER(composableLambdaInstance(-1346186737, false, { scope: ColumnScope, composer: Composer, _: Int -> composer.runComposable { ToolIconContent.magicEraser(scope) } })),
    FLOOR_REPLACEMENT(composableLambdaInstance(-450838956, false, { scope: ColumnScope, composer: Composer, _: Int -> composer.runComposable { ToolIconContent.floorReplacement(scope) } })),
    QUICK_EDIT(composableLambdaInstance(6302157, false, { scope: ColumnScope, composer: Composer, _: Int -> composer.runComposable { ToolIconContent.quickEdit(scope) } })),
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
