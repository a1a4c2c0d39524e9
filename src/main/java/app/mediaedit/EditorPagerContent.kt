/*
 * Draws one page of the media editor pager and picks the tool panel by comparing the page index
 * with EditionType ordinals. The class is itself the pager's page lambda: invoke takes the
 * PagerScope, page index, composer and change flags and runs Content on that composer. Four panels
 * get the media ids, the tab-click flag, the onExported sink and the current bitmap, plus a
 * callback that stores the user's latest visible choices in one of the MutableState holders passed
 * in. The magic eraser panel instead wires the toolbar to ZoomState's undo, redo and fit actions.
 * On generate, it rasterizes the pending strokes into a mask and exports it.
 */
package app.mediaedit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.DpSize
import app.camera.EditorToolbar
import app.floorreplacement.FloorReplacementItem
import app.miverel.MiveRelMagicEraserSavedDrawsUiModel as MiveRelMagicEraserSavedDraws
import app.miverel.MiveRelViewState
import app.miverel.OnMagicEraserGenerateButtonClicked
import app.miverel.PathWithProperties
import app.miverel.VisibleColorsViewState
import app.miverel.VisibleFloors
import app.miverel.VisibleItems
import app.miverel.VisibleModes
import app.miverel.VisibleRoomTypes
import app.miverel.VisibleStylesViewState
import app.quickedit.QuickEditEmptyScreen
import app.shared.AbstractClientBase.Companion.SkyReplacementItem
import app.theme.compose.ColorPalette
import feature.event.EditionType as EditorTab
import app.ui.zoomable.GestureController
import app.ui.zoomable.ResetAllLambda
import app.util5.GenerationOptionsSection
import app.util6.AppUtils
import common.DataSource
import app.zoom.ZoomState
import app.zoom.anyShapeOnScreen
import app.zoom.canRedo
import app.zoom.canUndo
import app.zoom.redo
import app.zoom.undo
import app.zoom.zoomFit
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import N0.runComposable

class EditorPagerContent(
    private val viewState: MiveRelViewState,
    private val scrollState: ScrollState,
    private val onExported: (Any) -> Unit,
    private val zoomState: ZoomState,
    private val scope: CoroutineScope,
    private val gestureController: GestureController,
    private val tabClickEnabled: MutableState<Boolean>,
    private val roomTypesState: MutableState<VisibleRoomTypes>,
    private val stylesState: MutableState<VisibleStylesViewState>,
    private val modesState: MutableState<VisibleModes>,
    private val bitmapState: MutableState<Bitmap>,
    private val itemsState: MutableState<VisibleItems>,
    private val colorsState: MutableState<VisibleColorsViewState>,
    private val switchState: MutableFloatState,
    private val sizeState: MutableState<U1.g_2>,
    private val floorsState: MutableState<VisibleFloors>,
) : Function4<PagerScope, Int, androidx.compose.runtime.Composer, Int, Unit> {

    /** The page content as the pager's ComposableLambda calls it: [Content] on this composer. */
    override fun invoke(pagerScope: PagerScope, page: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.runComposable { Content(pagerScope, page) }

    @Composable
    fun Content(pagerScope: PagerScope, page: Int) {
        // Pages must sit in EditionType ordinal order. An index that matches none of these
        // ordinals draws nothing.
        when (page) {
            EditorTab.HOME_STAGING.ordinal -> {
                // Reading the state during composition makes this page recompose when the bitmap
                // is replaced.
                val originalBitmap = bitmapState.value
                viewState.homeStagingViewState
                    .GenerationOptionsSection(
                        viewState.mediaId,
                        viewState.mediaRemoteId,
                        scrollState,
                        tabClickEnabled.value,
                        onExported,
                        { roomTypes, imageUrl: String ->
                            roomTypesState.value =
                                VisibleRoomTypes(imageUrl, roomTypes)
                        },
                        { styles, imageUrl: String ->
                            stylesState.value =
                                VisibleStylesViewState(styles, imageUrl)
                        },
                        { modes, imageUrl: String ->
                            modesState.value =
                                VisibleModes(imageUrl, modes)
                        },
                        originalBitmap
                    )
            }

            EditorTab.SKY_REPLACEMENT.ordinal -> {
                val originalBitmap = bitmapState.value
                SkyReplacementItem(
                    viewState.mediaId,
                    viewState.mediaRemoteId,
                    viewState.skyReplacementViewState,
                    tabClickEnabled.value,
                    onExported,
                    { items, url: String ->
                        itemsState.value =
                            VisibleItems(url, items)
                    },
                    originalBitmap
                )
            }

            EditorTab.WALL_PAINTING.ordinal -> {
                val originalBitmap = bitmapState.value
                AppUtils.WallColorSection(
                    viewState.mediaId,
                    viewState.mediaRemoteId,
                    viewState.wallPaintingViewState,
                    tabClickEnabled.value,
                    onExported,
                    // ActionRunner kind 12 passes the selected colour id, null before any choice.
                    { items: DataSource, selectedColorId: String? ->
                        colorsState.value =
                            VisibleColorsViewState(items, selectedColorId)
                    },
                    originalBitmap,
                    androidx.compose.runtime.currentComposer, 0
                )
            }

            EditorTab.MAGIC_ERASER.ordinal -> {
                // The toolbar flags are read from ZoomState at composition time. zoomFit, undo and
                // redo are passed as references, and the float the toolbar reports goes straight
                // into switchState.
                viewState.magicEraserViewState
                    .EditorToolbar(
                        tabClickEnabled.value,
                        zoomState.canUndo,
                        zoomState.canRedo,
                        zoomState.anyShapeOnScreen,
                        zoomState::zoomFit,
                        { switchState.floatValue = it },
                        zoomState::undo,
                        zoomState::redo,
                        {
                            // The gesture reset is launched and not awaited, so the mask below is
                            // built while the reset may still be running. The bitmap and size are
                            // read here at click time, not at composition.
                            scope.launch { gestureController.reset() }
                            val originalMediaBitmap = bitmapState.value
                            val editedSize = sizeState.value
                            // The mask width comes from U1.g_2.b and its height from U1.g_2.a,
                            // both applied to zoomState.size and read as dp. createBitmap throws
                            // if either comes out zero or less after conversion.
                            val selectSizeDp = androidx.compose.ui.unit.Dp(U1.g_2.b(zoomState.size))
                            val canvasHeightDp = androidx.compose.ui.unit.Dp(U1.g_2.a(zoomState.size))
                            // Eraser strokes are drawn into a mask bitmap of the canvas size
                            val maskBitmap = zoomState.density.run {
                                // toPx multiplies by the screen density and toInt truncates, so
                                // 300.5 dp at density 2 gives 601 px and 200 dp gives 400 px.
                                Bitmap.createBitmap(
                                    selectSizeDp.toPx().toInt(),
                                    canvasHeightDp.toPx().toInt(),
                                    Bitmap.Config.ARGB_8888
                                )
                            }
                            val canvas = Canvas(maskBitmap)
                            val pathsDraw = zoomState.pendingItems
                            // Each pending item must be a PathWithProperties or the cast throws.
                            // Its stroke width is held in dp and converted here with the same
                            // density, so strokes match the pixel size of the canvas.
                            for (pathWithPaint in pathsDraw) {
                                val (path, paint) = pathWithPaint as PathWithProperties
                                val androidPath = path.asAndroidPath()
                                val drawPaint = Paint()
                                    .apply {
                                        // Round caps and joins make the mask follow each stroke
                                        // without square ends or spikes at sharp turns.
                                        style = Paint.Style.STROKE
                                        color = ColorPalette.eraserStroke.toArgb()
                                        strokeWidth = zoomState.density.run {
                                            paint.strokeWidth.toPx()
                                        }
                                        strokeCap = Paint.Cap.ROUND
                                        strokeJoin = Paint.Join.ROUND
                                    }
                                canvas.drawPath(androidPath, drawPaint)
                            }
                            canvas.drawBitmap(
                                maskBitmap,
                                0F,
                                0F,
                                null
                            )
                            // The mask is scaled to the size of the edited image
                            val scaledBitmap = zoomState.density.run {
                                // The target size comes from editedSize.a through U1.g_2.b,
                                // U1.g_2.a and the density. With filter false, pixels are copied
                                // without blending: a 600 by 400 px mask becomes 1024 by 768 px
                                // when those give 512 and 384 dp at density 2.
                                Bitmap.createScaledBitmap(
                                    maskBitmap,
                                    androidx.compose.ui.unit.Dp(U1.g_2.b(editedSize.a)).toPx().toInt(),
                                    androidx.compose.ui.unit.Dp(U1.g_2.a(editedSize.a)).toPx().toInt(),
                                    false
                                )
                            }

                            // pendingItems are saved as draws and zoomState.items as undoneDraws,
                            // so the export carries both stroke lists next to the mask.
                            val eraserDraws = MiveRelMagicEraserSavedDraws(
                                draws = pathsDraw.toImmutableList(),
                                undoneDraws = zoomState.items.toImmutableList(),
                            )
                            val eraserImageUri = viewState.mediaRemoteId
                            // The original bitmap goes out unscaled beside the scaled mask, under
                            // the media's local and remote ids.
                            onExported(
                                OnMagicEraserGenerateButtonClicked(
                                    mediaId = viewState.mediaId,
                                    mediaRemoteId = eraserImageUri,
                                    imageBitmap = originalMediaBitmap,
                                    maskBitmap = scaledBitmap,
                                    savedPaths = eraserDraws,
                                )
                            )
                        }
                    )
            }

            EditorTab.FLOOR_REPLACEMENT.ordinal -> {
                val originalBitmap = bitmapState.value
                // Floor choices are stored the same way as sky items, with the URL first.
                FloorReplacementItem(
                    viewState.mediaId,
                    viewState.mediaRemoteId,
                    viewState.floorReplacementViewState,
                    tabClickEnabled.value,
                    onExported,
                    { items, url: String ->
                        floorsState.value =
                            VisibleFloors(url, items)
                    },
                    originalBitmap
                )
            }

            EditorTab.QUICK_EDIT.ordinal -> {
                // Quick edit shows only its empty screen here and receives none of the editor
                // state.
                QuickEditEmptyScreen()
            }
        }
    }
}
