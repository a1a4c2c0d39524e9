/*
 * Lays out a column: when the view state's mediaUrl is non-empty, a zoomable box whose height
 * follows heightAnimatable shows the remote image and, while suggestions is true, a bitmap
 * overlay; below it a horizontal pager shows one page per EditionTabs entry through
 * EditorPagerContent. Stored values such as the small-device flag, zoom state, both measured
 * sizes, drag offset and scroll effect are built only when composer.J() returns the l_2.a_2.a
 * sentinel, then passed to composer.f0. composer.U(key) calls are closed by later composer.o(...)
 * calls, so a moved or added branch must keep those pairs balanced.
 */
package app.mediaedit

import app.camera2.BranchLambda
import app.callbacks.StateSetter
import app.theme.ColorPalette
import app.locale.UiActionLambda
import app.compose.lambdas.SwitchStateLambda
import app.ui.zoomable.GestureController
import Le.PositionSizeLambda
import N0.D0_2
import N0.K1_2
import N0.P1_2
import N0.l_2
import N0.m0_2
import N0.m_2
import N0.q0_2
import N0.q1_2
import N0.v1
import U1.b_2
import U1.g_2
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import com.cyvinor.realtors.core.design.compose.components.zoomable.zoomable
import feature.event.EditionType as EditionTabs
import app.zoom.ZoomState as ZoomState2
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.miverel.MiveRelViewState
import scroll.state.G0_2
import scroll.state.f
import U1.y
import U1.t0
import t0.a
import t0.r_2
import app.helpers.AppUtils
import x0.d_2
import N0.*
import Z0.*
import g1.*

class ImageViewerContent(
    val anchorState: G0_2,
    val containerSizePx: m0_2,
    val targetHeight: State<Float>,
    val heightAnimatable: Animatable<*, *>,
    val scope: CoroutineScope,
    val viewModel: MiveRelViewState,
    val imageBind: d_2,
    val gestureDetector: GestureController,
    val imgScale: State<Float>,
    val pagerOffset: m0_2,
    val pagerOffsetEffect: MutableState<Any?>,
    val imageBitmap: MutableState<Bitmap?>,
    val suggestions: MutableState<Boolean>,
    val onImageLoaded: GestureController,
    val setEditDialog: (Any) -> Unit,
    val isLoading: MutableState<Any?>,
    val editionStatusUpdate: MutableState<Any?>,
    val selectedSuggestion: MutableState<Any?>,
    val onItemSelected: MutableState<Any?>,
    val suggestionsViewModel: MutableState<Any?>,
    val newImageGenerated: m0_2,
    val showSideSheet: MutableState<Any?>,
) : (r_2, l_2, Int) -> Unit {

    override fun invoke(imageViewerContent: r_2, isComposeFullscreen: l_2, imgProps: Int) {
        // When bits 1 and 2 of imgProps (mask 6) are both clear, 4 is added if m_2.f(r_2) is true
        // and 2 otherwise. Example: imgProps 16 with f false gives dirty 18, and 18 and 0x13 is
        // 18, so the skip applies when A() is true; imgProps 0 gives 2 or 4, never 18.
        val dirty = if ((imgProps and 6) == 0) {
            imgProps or (if ((isComposeFullscreen as m_2).f(imageViewerContent)) 4 else 2)
        } else {
            imgProps
        }
        // Nothing changed and the composer may skip this group
        if ((dirty and 0x13) == 18 && (isComposeFullscreen as m_2).A()) {
            (isComposeFullscreen as m_2).O()
            return
        }
        val composer = isComposeFullscreen as m_2
        val localDensity = z1.l0_2.f
        val density = composer.j(localDensity) as b_2
        composer.U(1529099722)
        // A fresh state is built only when this returns the sentinel, so the 480 comparison below
        // does not rerun while a stored value comes back.
        var smallDeviceValue = composer.J()
        val empty = l_2.a_2.a
        if (smallDeviceValue == empty) {
            // True when r_2.a() is at most 480: 480 gives compareTo 0, so true, and 481 gives
            // false; the flag is later handed to EditorPagerContent.
            smallDeviceValue = v1.g(imageViewerContent.a().compareTo(480f) <= 0)
            composer.f0(smallDeviceValue)
        }
        val smallDevice = smallDeviceValue as MutableState<Boolean>
        composer.o(false)
        composer.U(502188099)
        val zoomDensity = composer.j(localDensity) as b_2
        composer.U(-2064572967)
        var zoomStateValue = composer.J()
        if (zoomStateValue == empty) {
            zoomStateValue = ZoomState2(zoomDensity)
            composer.f0(zoomStateValue)
        }
        val zoomableState = zoomStateValue as ZoomState2
        composer.o(false)
        composer.o(false)
        composer.U(1529105956)
        // Both size states start from the same initial value: shrinkSizeDp goes to
        // PositionSizeLambda and shrinkSizePxState to UiActionLambda, and the overlay waits until
        // both differ from that value.
        var shrinkSizeValue = composer.J()
        if (shrinkSizeValue == empty) {
            // Both dimensions NaN: size not measured yet
            shrinkSizeValue = v1.g(g_2(9205357640488583168L))
            composer.f0(shrinkSizeValue)
        }
        val shrinkSizeDp = shrinkSizeValue as MutableState<g_2>
        var shrinkSizePxValue = F3.e_2.e(composer, false, 1529108612)
        if (shrinkSizePxValue == empty) {
            shrinkSizePxValue = v1.g(g_2(9205357640488583168L))
            composer.f0(shrinkSizePxValue)
        }
        val shrinkSizePxState = shrinkSizePxValue as MutableState<g_2>
        composer.o(false)
        // Runs outside any sentinel check, so containerSizePx is rewritten with r_2.a() converted
        // through density.y each time this point is reached.
        val constraintPx = density.y(imageViewerContent.a())
        (containerSizePx as q1_2).j(constraintPx)
        composer.U(1529115223)
        var initializedValue = composer.J()
        if (initializedValue == empty) {
            initializedValue = v1.g(false)
            composer.f0(initializedValue)
        }
        val offsetInitialized = initializedValue as MutableState<Boolean>
        var dragOffsetValue = F3.e_2.e(composer, false, 1529117465)
        if (dragOffsetValue == empty) {
            dragOffsetValue = D0_2.a(0.0f)
            composer.f0(dragOffsetValue)
        }
        val dragOffset = dragOffsetValue as m0_2
        composer.o(false)
        val anchorValue = anchorState.f()
        // Start the drag offset once the anchor is known
        if (anchorValue != Int.MAX_VALUE && !offsetInitialized.value) {
            offsetInitialized.value = true
            // Example: targetHeight 900 and anchor 600 give a starting dragOffset of 300; an
            // anchor above targetHeight gives a negative start. Nothing here clears
            // offsetInitialized, so this runs once per stored flag.
            val heightDiff = targetHeight.value - anchorState.f()
            (dragOffset as q1_2).j(heightDiff)
        }
        composer.U(1529133025)
        var scrollEffectValue = composer.J()
        if (scrollEffectValue == empty) {
            // ScrollEffect gets the animatable height, dragOffset, scope and targetHeight, and is
            // passed to the nested-scroll modifier built for the column.
            scrollEffectValue = ScrollEffect(heightAnimatable, dragOffset, scope, targetHeight)
            composer.f0(scrollEffectValue)
        }
        val ISCAssert = scrollEffectValue as ScrollEffect
        composer.o(false)
        val modifier = Z0.o_2.a
        val columnModifier = androidx.compose.ui.input.nestedscroll.a_2.a(
            androidx.compose.foundation.layout.c_2.c,
            ISCAssert,
            null
        )
        val columnPolicy = t0.s_2.a(t0.i_2.c, Z0.b_2.m, composer, 0)
        val columnKey = composer.P
        val columnLocals = composer.l()
        val columnMaterialized = Z0.a_2.d(composer, columnModifier)
        val nodeFactory = y1.k.b
        composer.Y()
        // composer.O selects k(nodeFactory) or i0() before policy, locals and modifier are applied
        // through P1_2.b; the Box below repeats this sequence with its own policy and key.
        if (composer.O) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = y1.k.g
        P1_2.b(composer, columnPolicy, setMeasurePolicy)
        val setLocals = y1.k.f
        P1_2.b(composer, columnLocals, setLocals)
        val setKey = y1.k.j_3
        if (composer.O || composer.J() != columnKey) {
            f.f_2.q(columnKey, composer, columnKey, setKey)
        }
        val setModifier = y1.k.d
        P1_2.b(composer, columnMaterialized, setModifier)
        composer.U(-1949497243)
        val viewState = viewModel
        // With an empty mediaUrl the image box and overlay are left out and only the pager is
        // emitted; the group opened just above is still closed after the branch.
        val distArea = viewState.mediaUrl.length > 0
        if (distArea) {
            val boxPolicy = t0.n_2.e(Z0.b_2.a, false)
            val boxKey = composer.P
            val boxLocals = composer.l()
            val boxMaterialized = Z0.a_2.d(composer, modifier)
            composer.Y()
            if (composer.O) {
                composer.k(nodeFactory)
            } else {
                composer.i0()
            }
            P1_2.b(composer, boxPolicy, setMeasurePolicy)
            P1_2.b(composer, boxLocals, setLocals)
            if (composer.O || composer.J() != boxKey) {
                f.f_2.q(boxKey, composer, boxKey, setKey)
            }
            P1_2.b(composer, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The box height is heightAnimatable's current value cast to Number and converted
            // through density.t0; a value that is not a Number fails at this cast.
            val zoomModifier = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                density.t0((heightAnimatable.value as Number).toFloat())
            ).zoomable(gestureDetector)
            composer.U(2142118244)
            var layerValue = composer.J()
            if (layerValue == empty) {
                // Built once and given the pagerOffset and pagerOffsetEffect states themselves,
                // the same two states the overlay's callbacks receive.
                layerValue = BranchLambda(16, pagerOffset, pagerOffsetEffect)
                composer.f0(layerValue)
            }
            val graphicsBlock = layerValue as BranchLambda
            composer.o(false)
            val layerModifier = androidx.compose.ui.graphics.a_2.a(zoomModifier, graphicsBlock)
            composer.U(2142130738)
            // Kotlin's or does not short-circuit, so composer.f runs for both viewState and
            // imgScale on every pass; ImageDrawLambda is rebuilt when either reports true or
            // nothing is stored.
            val drawChanged = composer.f(viewState) or composer.f(imgScale)
            var drawValue = composer.J()
            if (drawChanged || drawValue == empty) {
                drawValue = ImageDrawLambda(viewState, imgScale, 0)
                composer.f0(drawValue)
            }
            val drawBlock = drawValue as ImageDrawLambda
            composer.o(false)
            val drawModifier = androidx.compose.ui.draw.a_2.b(layerModifier, drawBlock)
            composer.U(2142148621)
            val densityChanged = composer.f(density)
            var sizeValue = composer.J()
            if (densityChanged || sizeValue == empty) {
                sizeValue = PositionSizeLambda(density, shrinkSizeDp, 1)
                composer.f0(sizeValue)
            }
            val onValueChange = sizeValue as PositionSizeLambda
            composer.o(false)
            val measuredModifier = androidx.compose.ui.layout.a_2.d(drawModifier, onValueChange)
            // The same ColorPalette.imageBackground also colours the pager background below.
            val placeholderColor = g1.M_2.F(ColorPalette.imageBackground)
            val drawable = ColorDrawable(placeholderColor)
            composer.U(2142163574)
            val successDensityChanged = composer.f(density)
            var successValue = composer.J()
            if (successDensityChanged || successValue == empty) {
                // Passed to RemoteImage as onImageSuccess together with imageBitmap and
                // shrinkSizePxState, the two states the overlay check reads; these casts are
                // unchecked because generic types are erased.
                successValue = UiActionLambda(density, imageBitmap as MutableState<Any?>, shrinkSizePxState as MutableState<Any?>, 7)
                composer.f0(successValue)
            }
            val onImageSuccess = successValue as UiActionLambda
            composer.o(false)
            AppUtils.RemoteImage(
                measuredModifier,
                viewState.mediaUrl,
                null,
                null,
                null,
                0,
                onImageSuccess,
                null,
                drawable,
                0,
                0,
                false,
                composer,
                0,
                0,
                30202
            )
            composer.U(2142178327)
            // The overlay needs both sizes measured
            if (suggestions.value && shrinkSizeDp.value.a != 9205357640488583168L &&
                shrinkSizePxState.value.a != 9205357640488583168L
            ) {
                // Example: suggestions true and both sizes changed but imageBitmap still null
                // draws nothing; all four conditions must hold for BitmapOverlay.
                val value = imageBitmap.value
                if (value != null) {
                    val overlayModifier = boxScope.a(modifier, Z0.b_2.e)
                    val sourceSize = shrinkSizeDp.value.a
                    val targetSize = shrinkSizePxState.value.a
                    composer.U(-1757459156)
                    var offsetValue = composer.J()
                    if (offsetValue == empty) {
                        offsetValue = SwitchStateLambda(pagerOffset, 2)
                        composer.f0(offsetValue)
                    }
                    val onOffsetChange = offsetValue as SwitchStateLambda
                    var effectValue = F3.e_2.e(composer, false, -1757453457)
                    if (effectValue == empty) {
                        effectValue = StateSetter(pagerOffsetEffect, 18)
                        composer.f0(effectValue)
                    }
                    val onEffectChange = effectValue as StateSetter
                    composer.o(false)
                    // BitmapOverlay gets the bitmap, the raw values of shrinkSizeDp and
                    // shrinkSizePxState as source and target, setters for pagerOffset and
                    // pagerOffsetEffect, and the shared zoomableState.
                    AppUtils.BitmapOverlay(
                        overlayModifier,
                        onImageLoaded,
                        value,
                        sourceSize,
                        targetSize,
                        onOffsetChange,
                        onEffectChange,
                        zoomableState,
                        composer,
                        1769472
                    )
                }
            }
            // Closes the group from composer.U(2142178327) whatever the overlay check gave; the
            // o(true) after it belongs to the Box's composer.Y().
            composer.o(false)
            composer.o(true)
        }
        // Closes composer.U(-1949497243) on both the empty and non-empty mediaUrl paths.
        composer.o(false)
        val pagerModifier = androidx.compose.foundation.a_2.c(
            modifier.then(androidx.compose.foundation.layout.c_2.c),
            ColorPalette.imageBackground,
            g1.M_2.a_4
        )
        // One pager page per EditionTabs entry, so adding an enum entry adds a page.
        val pageCount = EditionTabs.entries.count()
        // EditorPagerContent is wrapped with a fixed key through V0.g_2.b; the MutableState<Any?>
        // fields are cast to typed states unchecked, so a wrong stored type only fails when a page
        // reads it.
        val pagerContent = V0.g_2.b(
            -826239339,
            EditorPagerContent(
                viewState,
                anchorState,
                setEditDialog,
                zoomableState,
                scope,
                onImageLoaded,
                smallDevice,
                isLoading as MutableState<app.miverel.VisibleRoomTypes>,
                editionStatusUpdate as MutableState<app.miverel.VisibleStylesViewState>,
                selectedSuggestion as MutableState<app.miverel.VisibleModes>,
                imageBitmap as MutableState<Bitmap>,
                onItemSelected as MutableState<app.miverel.VisibleItems>,
                suggestionsViewModel as MutableState<app.miverel.VisibleColorsViewState>,
                newImageGenerated,
                shrinkSizePxState,
                showSideSheet as MutableState<app.miverel.VisibleFloors>
            ),
            composer
        )
        // imageBind, the same d_2 type DelayedRefreshAction takes, goes to horizontalPager with
        // pageCount and the wrapped content.
        app.model2.DefaultPagers.horizontalPager(
            imageBind,
            pagerModifier,
            null,
            null,
            pageCount,
            0.0f,
            null,
            null,
            false,
            null,
            null,
            null,
            pagerContent,
            composer,
            100663296,
            7916
        )
        // Belongs to the column's composer.Y(), after the pager is emitted.
        composer.o(true)
    }
}
