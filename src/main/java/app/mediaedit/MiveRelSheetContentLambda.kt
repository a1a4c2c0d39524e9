/*
 * Picks one of six bottom sheets from an integer mode and draws it with click handlers cached in
 * the composition. Each branch checks the change flags to skip recomposition, then casts
 * uiState.value to the view state that sheet expects, remembers its callbacks and calls the sheet
 * composable. Modes 2 and 3 also remember a LoadAction, built with 1 or 2, so they hold two cached
 * lambdas in two groups that are always read in the same order. The caller must keep uiState
 * holding the type that matches currentMode, or the cast throws.
 */
package app.mediaedit

import K0.s2_2
import N0.q0_2
import androidx.compose.runtime.Composer
import app.ui.support.TemplateList
import kotlinx.coroutines.CoroutineScope
import app.miverel.VisibleFloors
import app.miverel.VisibleModes
import app.miverel.VisibleRoomTypes
import app.miverel.VisibleStylesViewState
import app.miverel.VisibleItems
import app.miverel.VisibleColorsViewState
import app.util6.AppUtils.GenerationModeSection as GenerationModeSelector
import app.util6.AppUtils.ItemGridSection as ItemPicker
import roomtypes.RoomTypeSheet
import app.input.UiHelpers.Companion.DualTabEditSubmitRow as StylePicker
import wallpaint.ColorPickerRow
import N0.*
import K0.*

// Bottom-sheet content router for the media editor.
// Draws the sheet selected by [currentMode] from the visible view state held in [uiState].
class MiveRelSheetContentLambda(
    private val currentMode: Int,
    private val sheetState: s2_2,
    private val uiState: q0_2,
    private val eventSink: (Any?) -> Unit,
    private val scope: CoroutineScope,
) : Function3<t0.u_2, Composer, Int, Unit> {
    // Compose calls this with the sheet's scope, the composer and the caller's change flags;
    // sheetScope itself is never read.
    override fun invoke(
        sheetScope: t0.u_2,
        composer: Composer,
        changed: Int,
    ) {
        // Modes 0 to 4 each have a branch; any other value, negative ones included, falls to the
        // sky sheet.
        when (currentMode) {
            0 -> {
                // Skips only when the masked flags equal 16 and the composer allows skipping; for
                // example changed = 16 gives 16 and may skip, while changed = 17 gives 17 and
                // always draws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Wall painting sheet.
                    val visible = uiState.value as VisibleColorsViewState
                    // The group key is fixed for this call site, so the remembered slot read next
                    // belongs to this handler on every recomposition.
                    composer.startReplaceableGroup(-626260875)
                    // The non-short-circuit or runs every changed call, and each call records its
                    // new value in the slot table; stopping early would leave later slots stale.
                    // The handler is rebuilt when scope, sheetState or eventSink differ from the
                    // last composition.
                    val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(eventSink)
                    var onSelected = composer.rememberedValue()
                    // Composer.Empty means nothing has been stored yet, so the first composition
                    // always builds the handler.
                    if (invalid || onSelected === Composer.Empty) {
                        // The first argument 0 matches the mode and tells the shared ClickHandler
                        // which sheet it serves.
                        onSelected = ClickHandler(0, sheetState, uiState, eventSink, scope)
                        composer.updateRememberedValue(onSelected)
                    }
                    composer.endReplaceableGroup()
                    // The trailing 0 gives the row no change flags, so it compares its own
                    // arguments.
                    ColorPickerRow(visible, onSelected as (Any?) -> Unit, composer, 0)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Floor replacement sheet.
                    val visible = uiState.value as VisibleFloors
                    composer.startReplaceableGroup(-626211351)
                    val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(eventSink)
                    var onSelected = composer.rememberedValue()
                    if (invalid || onSelected === Composer.Empty) {
                        // Same rebuild rule as the paint sheet, with 1 identifying the floor
                        // sheet.
                        onSelected = ClickHandler(1, sheetState, uiState, eventSink, scope)
                        composer.updateRememberedValue(onSelected)
                    }
                    composer.endReplaceableGroup()
                    TemplateList(visible, onSelected as (Any?) -> Unit, composer, 0)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Home staging room type sheet.
                    val visible = uiState.value as VisibleRoomTypes
                    composer.startReplaceableGroup(-626486384)
                    // LoadAction takes no eventSink, so only a new scope or a changed sheetState
                    // rebuilds it.
                    val actionInvalid = composer.changedInstance(scope) or composer.changed(sheetState)
                    var onAction = composer.rememberedValue()
                    if (actionInvalid || onAction === Composer.Empty) {
                        // The last argument 1 marks the room type load; the style sheet passes 2
                        // instead.
                        onAction = LoadAction(scope, sheetState, uiState, 1)
                        composer.updateRememberedValue(onAction)
                    }
                    composer.endReplaceableGroup()
                    // A second group with its own key holds the selection handler, which keeps the
                    // two remembered slots in this order on every pass.
                    composer.startReplaceableGroup(-626468723)
                    val selectionInvalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(eventSink)
                    var onSelected = composer.rememberedValue()
                    if (selectionInvalid || onSelected === Composer.Empty) {
                        onSelected = ClickHandler(2, sheetState, uiState, eventSink, scope)
                        composer.updateRememberedValue(onSelected)
                    }
                    composer.endReplaceableGroup()
                    // RoomTypeSheet gets both callbacks: the no-argument load action first, then
                    // the one-argument selection handler.
                    RoomTypeSheet(visible, onAction as () -> Unit, onSelected as (Any?) -> Unit, composer, 0)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Home staging style sheet.
                    val visible = uiState.value as VisibleStylesViewState
                    composer.startReplaceableGroup(-626422652)
                    val actionInvalid = composer.changedInstance(scope) or composer.changed(sheetState)
                    var onAction = composer.rememberedValue()
                    if (actionInvalid || onAction === Composer.Empty) {
                        // 2 marks the style load; it follows the same rebuild rule as the room
                        // type action.
                        onAction = LoadAction(scope, sheetState, uiState, 2)
                        composer.updateRememberedValue(onAction)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-626405474)
                    val selectionInvalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(eventSink)
                    var onSelected = composer.rememberedValue()
                    if (selectionInvalid || onSelected === Composer.Empty) {
                        onSelected = ClickHandler(3, sheetState, uiState, eventSink, scope)
                        composer.updateRememberedValue(onSelected)
                    }
                    composer.endReplaceableGroup()
                    // StylePicker receives the load action and then the selection handler, in that
                    // order.
                    StylePicker(visible, onAction as () -> Unit, onSelected as (Any?) -> Unit, composer, 0)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Home staging generation mode sheet.
                    val visible = uiState.value as VisibleModes
                    composer.startReplaceableGroup(-626357432)
                    val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(eventSink)
                    var onSelected = composer.rememberedValue()
                    if (invalid || onSelected === Composer.Empty) {
                        // 4 ties this handler to the generation mode sheet.
                        onSelected = ClickHandler(4, sheetState, uiState, eventSink, scope)
                        composer.updateRememberedValue(onSelected)
                    }
                    composer.endReplaceableGroup()
                    GenerationModeSelector(visible, onSelected as (Any?) -> Unit, composer, 0)
                }
            }
            else -> {
                // Same skip check as the other branches, reached for every mode outside 0 to 4.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Sky replacement sheet.
                    val visible = uiState.value as VisibleItems
                    composer.startReplaceableGroup(-626309953)
                    val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(eventSink)
                    var onSelected = composer.rememberedValue()
                    if (invalid || onSelected === Composer.Empty) {
                        // A fixed 5 is passed here, not currentMode, so every unmatched mode gets
                        // the same handler kind.
                        onSelected = ClickHandler(5, sheetState, uiState, eventSink, scope)
                        composer.updateRememberedValue(onSelected)
                    }
                    composer.endReplaceableGroup()
                    ItemPicker(visible, onSelected as (Any?) -> Unit, composer, 0)
                }
            }
        }
    }
}
