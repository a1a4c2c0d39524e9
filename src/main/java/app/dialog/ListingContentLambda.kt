/*
 * Builds the content of a listing dialog as a three-argument function whose branch is picked by
 * kind. Kind 0 shows a zoomable image for the MediaDetailUiModel in first. It picks the full or
 * preview url from the Boolean held in the second state. It remembers the url, a preview flag and
 * a result callback so each is rebuilt only when its keys change. Any other kind lays out a row
 * with a radio control driven by flag, next to a column holding a title row with a chip and a
 * value row with a caption; that branch reads first, second and third as strings. Both branches
 * take the composer as p2 and the change bits as p3.
 */
package app.dialog

import K0.V_2
import K0.W_2
import N0.P1_2
import N0.q0_2
import N0.q1_2
import N0.v1
import android.graphics.drawable.ColorDrawable
import app.media.detail.MediaDetailUiModel
import app.text.AppText
import app.theme.ColorPalette
import app.theme.Dimens
import com.cyvinor.realtors.core.design.compose.components.zoomable.ZoomableModifier
import app.compose.FontVariantChoice as FontVariant
import N0.*
import Z0.*
import g1.*
import K0.*

class ListingContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val flag: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as t0.r_2
                val composer = p2 as N0.l_2
                val changed = (p3 as Number).toInt()
                // When the low two bits of changed are clear, the composer is asked about the
                // scope: changed 0 gives dirty 4 if f(scope) is true and 2 otherwise, while a
                // value such as 18 is kept as is.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as N0.m_2).f(scope)) 4 else 2) else changed
                // Work is skipped only when the masked bits equal 18 and A() is true: dirty 18
                // with A() true calls O() and emits nothing, while dirty 4 masks to 4 and renders.
                if ((dirty and 0x13) == 18 && (composer as N0.m_2).A()) {
                    composer.O()
                } else {
                    val highResolution = second as q0_2
                    val highResolutionValue = highResolution.value as Boolean
                    val impl = composer as N0.m_2
                    impl.U(1113568220)
                    val highResolutionChanged = impl.g(highResolutionValue)
                    var urlState = impl.J()
                    val empty = N0.l_2.a_2.a
                    val item = first as MediaDetailUiModel
                    val uris = item.uris
                    // The url is recomputed when the resolution flag changed or nothing is stored
                    // yet. High resolution picks uris.url; otherwise the preview is tried first,
                    // so a null previewUrl with high resolution off still yields uris.url.
                    if (highResolutionChanged || urlState === empty) {
                        val url: String?
                        if (highResolution.value as Boolean) {
                            url = uris.url
                        } else {
                            // Falls back to the full url when there is no preview
                            url = uris.previewUrl ?: uris.url
                        }
                        urlState = v1.g(url)
                        impl.f0(urlState)
                    }
                    val currentUrl = urlState as q0_2
                    // Each U call with a fixed key is paired with an o(false) after its stored
                    // value is read; keep these pairs balanced when adding or removing remembered
                    // values.
                    impl.o(false)
                    val highResolutionNow = highResolution.value as Boolean
                    impl.U(1113584523)
                    val flagChanged = impl.g(flag)
                    // Both g calls run on every pass because Boolean or does not short-circuit,
                    // and either key changing forces a rebuild.
                    val keysChanged = impl.g(highResolutionNow) or flagChanged
                    var previewState = impl.J()
                    if (keysChanged || previewState === empty) {
                        // This is true only when a preview exists, flag is set and high resolution
                        // is off: previewUrl present, flag true and high resolution false gives
                        // true, and turning high resolution on makes it false on the next pass.
                        previewState = v1.g(uris.previewUrl != null && flag && !(highResolution.value as Boolean))
                        impl.f0(previewState)
                    }
                    val showPreview = previewState as q0_2
                    impl.o(false)
                    val baseModifier = G.f_2.Z(Z0.o_2.a, (third as q1_2).i())
                    val maxWidth = scope.a()
                    val constraints = scope.b
                    val maxHeight: Float
                    // Bounded constraints give a height cap passed through scope.a.r0. Unbounded
                    // constraints leave the cap at positive infinity, so only the width cap limits
                    // the image.
                    if (U1.a_2.d(constraints)) {
                        val boundedHeight = U1.a_2.h(constraints)
                        maxHeight = scope.a.r0(boundedHeight)
                    } else {
                        maxHeight = Float.POSITIVE_INFINITY
                    }
                    // The size-capped modifier is wrapped with 1.3333334f and true before being
                    // made zoomable, so the width and height caps sit inside the zoom modifier.
                    val imageModifier = ZoomableModifier.zoomable(
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.c_2.n(baseModifier, maxWidth, maxHeight),
                            1.3333334f,
                            true
                        ),
                        q1.c_2.G(impl),
                        126
                    )
                    val imageUrl = currentUrl.value as String?
                    val placeholder = ColorDrawable(g1.M_2.F(ColorPalette.placeholder))
                    val showPreviewValue = showPreview.value as Boolean
                    impl.U(1113608228)
                    val itemChanged = impl.f(item)
                    var callback = impl.J()
                    // The callback is rebuilt only when the item changes, so one ListingItemLambda
                    // with argument 3 is created per item rather than one on every pass.
                    if (itemChanged || callback === empty) {
                        callback = ListingItemLambda(item, 3)
                        impl.f0(callback)
                    }
                    val onResult = callback as Function1<*, *>
                    impl.o(false)
                    // All arguments are positional: the zoomable modifier, the chosen url, the
                    // callback, a solid placeholder drawable and the preview flag. Moving any of
                    // them shifts its meaning.
                    w4.a_2.k(
                        imageModifier, imageUrl, null, null, null, 0, null, onResult, placeholder, 0, 0,
                        showPreviewValue, impl, 0, 0, 13306
                    )
                }
                return Unit
            }

            else -> {
                val composer = p2 as N0.l_2
                val changed = (p3 as Number).toInt()
                // This branch skips when changed masked with 0x11 equals 16 and A() is true:
                // changed 16 skips, while changed 0 or 17 renders.
                if ((changed and 0x11) == 16 && (composer as N0.m_2).A()) {
                    composer.O()
                } else {
                    val modifier = Z0.o_2.a
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val verticalAlignment = Z0.b_2.k
                    val horizontalArrangement = t0.i_2.a
                    val rowPolicy = t0.m0_2.b(horizontalArrangement, verticalAlignment, composer, 48)
                    val impl = composer as N0.m_2
                    val rowHash = impl.P
                    val rowLocals = impl.l()
                    val rowMaterialized = Z0.a_2.d(composer, rowModifier)
                    val nodeFactory = y1.k.b
                    // Each layout node follows the same sequence: Y(); then k(nodeFactory) when O
                    // is true, or i0() otherwise; then the measure policy and the locals; then the
                    // hash, only when O is true or the stored hash differs; and last the
                    // materialized modifier. The column, title row, chip and value row repeat this
                    // sequence.
                    impl.Y()
                    if (impl.O) {
                        impl.k(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    val setMeasurePolicy = y1.k.g
                    P1_2.b(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = y1.k.f
                    P1_2.b(composer, rowLocals, setLocals)
                    val setHash = y1.k.j_3
                    if (impl.O || impl.J() != rowHash) {
                        f.f_2.q(rowHash, impl, rowHash, setHash)
                    }
                    val setModifier = y1.k.d
                    P1_2.b(composer, rowMaterialized, setModifier)
                    val cardPadding = Dimens.cardPadding
                    val radioModifier = androidx.compose.foundation.layout.a_2.m(modifier, cardPadding, 0.0f, 2)
                    var selectedColor = ColorPalette.primary
                    val unspecified = g1.v_2.g
                    val colorScheme = impl.j(W_2.a) as V_2
                    var defaultColors = colorScheme.T
                    // Default colors are built once per colorScheme and cached in its T field, so
                    // later passes reuse them. The last two defaults apply 0.38f to the a and b
                    // roles.
                    if (defaultColors == null) {
                        defaultColors = K0.P1_2(
                            W_2.c(colorScheme, M0.x_2.d),
                            W_2.c(colorScheme, M0.x_2.e),
                            g1.v_2.c(0.38f, W_2.c(colorScheme, M0.x_2.a)),
                            g1.v_2.c(0.38f, W_2.c(colorScheme, M0.x_2.b))
                        )
                        colorScheme.T = defaultColors
                    }
                    // 16L is the packed value of an unspecified color
                    if (selectedColor == 16L) {
                        selectedColor = defaultColors.a
                    }
                    // Each of these three colors takes unspecified unless it equals the packed
                    // unspecified value, in which case the matching cached default is used.
                    val unselectedColor = if (unspecified != 16L) unspecified else defaultColors.b
                    val disabledSelectedColor = if (unspecified != 16L) unspecified else defaultColors.c
                    val disabledUnselectedColor = if (unspecified != 16L) unspecified else defaultColors.d
                    val radioColors = K0.P1_2(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor)
                    K0.R1_2.a(flag, radioModifier, false, radioColors, composer, 48)
                    val columnBase = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val contentPadding = Dimens.contentPadding
                    val columnModifier = androidx.compose.foundation.layout.a_2.o(
                        columnBase, 0.0f, cardPadding, contentPadding, cardPadding, 1
                    )
                    val columnPolicy = t0.s_2.a(t0.i_2.c, Z0.b_2.m, composer, 0)
                    val columnHash = impl.P
                    val columnLocals = impl.l()
                    val columnMaterialized = Z0.a_2.d(composer, columnModifier)
                    impl.Y()
                    if (impl.O) {
                        impl.k(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    P1_2.b(composer, columnPolicy, setMeasurePolicy)
                    P1_2.b(composer, columnLocals, setLocals)
                    if (impl.O || impl.J() != columnHash) {
                        f.f_2.q(columnHash, impl, columnHash, setHash)
                    }
                    P1_2.b(composer, columnMaterialized, setModifier)
                    val titleRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val titleRowPolicy = t0.m0_2.b(horizontalArrangement, verticalAlignment, composer, 48)
                    val titleRowHash = impl.P
                    val titleRowLocals = impl.l()
                    val titleRowMaterialized = Z0.a_2.d(composer, titleRowModifier)
                    impl.Y()
                    if (impl.O) {
                        impl.k(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    P1_2.b(composer, titleRowPolicy, setMeasurePolicy)
                    P1_2.b(composer, titleRowLocals, setLocals)
                    if (impl.O || impl.J() != titleRowHash) {
                        f.f_2.q(titleRowHash, impl, titleRowHash, setHash)
                    }
                    P1_2.b(composer, titleRowMaterialized, setModifier)
                    val titleModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, contentPadding, 0.0f, 11)
                    // The title text comes from first, the chip label from second and the bold
                    // value from third. Each cast accepts null.
                    AppText.title(first as String?, titleModifier, null, 0, null, 0, composer, 0, 60)
                    val accent = ColorPalette.accent
                    val chipBackground = androidx.compose.foundation.a_2.c(modifier, g1.v_2.c(0.1f, accent), A0.h_2.a(6))
                    val chipPadding = Dimens.chipPadding
                    val chipModifier = androidx.compose.foundation.layout.a_2.l(chipBackground, contentPadding, chipPadding)
                    val chipPolicy = t0.m0_2.b(horizontalArrangement, verticalAlignment, composer, 48)
                    val chipHash = impl.P
                    val chipLocals = impl.l()
                    val chipMaterialized = Z0.a_2.d(composer, chipModifier)
                    impl.Y()
                    if (impl.O) {
                        impl.k(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    P1_2.b(composer, chipPolicy, setMeasurePolicy)
                    P1_2.b(composer, chipLocals, setLocals)
                    if (impl.O || impl.J() != chipHash) {
                        f.f_2.q(chipHash, impl, chipHash, setHash)
                    }
                    P1_2.b(composer, chipMaterialized, setModifier)
                    // The chip icon is tinted with accent, the same color that, with 0.1f applied,
                    // backs the chip.
                    K0.y0_2.a(Q7.u0_2.d0(2131230972, 0, composer), "house icon", null, accent, composer, 48, 4)
                    val labelModifier = androidx.compose.foundation.layout.a_2.o(modifier, chipPadding, 0.0f, 0.0f, 0.0f, 14)
                    val labelColor = g1.v_2(accent)
                    AppText.label(second as String?, labelModifier, labelColor, 0, null, 0, composer, 0, 56)
                    // These two closings end the chip row and then the title row, leaving the
                    // column open for the value row.
                    impl.o(true)
                    impl.o(true)
                    val valueRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val valueRowPolicy = t0.m0_2.b(horizontalArrangement, verticalAlignment, composer, 48)
                    val valueRowHash = impl.P
                    val valueRowLocals = impl.l()
                    val valueRowMaterialized = Z0.a_2.d(composer, valueRowModifier)
                    impl.Y()
                    if (impl.O) {
                        impl.k(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    P1_2.b(composer, valueRowPolicy, setMeasurePolicy)
                    P1_2.b(composer, valueRowLocals, setLocals)
                    if (impl.O || impl.J() != valueRowHash) {
                        f.f_2.q(valueRowHash, impl, valueRowHash, setHash)
                    }
                    P1_2.b(composer, valueRowMaterialized, setModifier)
                    val bold = FontVariant.BOLD
                    AppText.body(third as String?, null, null, 0, bold, 0, 0, composer, 24576, 110)
                    val captionModifier = androidx.compose.foundation.layout.a_2.o(
                        modifier, Dimens.labelSpacing, 0.0f, 0.0f, 0.0f, 14
                    )
                    // The caption text is read from a string resource and set apart from the value
                    // by labelSpacing.
                    AppText.body(a.a_2.N(2131886750, composer), captionModifier, null, 0, null, 0, 0, composer, 0, 124)
                    // These three closings end the value row, the column and the outer row in that
                    // order, so the five o(true) calls match the five Y() calls above.
                    impl.o(true)
                    impl.o(true)
                    impl.o(true)
                }
                return Unit
            }
        }
    }
}
