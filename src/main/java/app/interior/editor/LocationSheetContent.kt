/*
 * Draws the location bottom sheet body. The body has a header row with a title and a close icon, a
 * clickable "use current location" row, a search field bound to queryState, and a full-width save
 * button. invoke builds these in that order. It opens a layout node for the header and for the
 * location row with the same setup steps, and ends each with o(true). Each click or change
 * callback is an action object read back from the composer. It is rebuilt only when a value it
 * captures changes, so the callbacks hold the current scope, state and flags. The location icon
 * vector is built once into the shared field x_2.a_4.
 */
package app.interior.editor

import D.D0_2
import F3.x_2
import K0.O1_2
import K0.U1_2
import K0.s2_2
import K0.y0_2
import N0.P1_2
import N0.l_2
import N0.m_2
import N0.q0_2
import Q7.u0_2
import album.Theme
import android.content.Context
import buttons.Buttons
import designsystem.Colors
import app.theme.compose.Dimens
import g1.U_2
import g1.v_2
import inputs.TextFields
import kotlinx.coroutines.CoroutineScope
import sheet.CloseSheetAction
import styles.IconPosition
import app.compose.FontVariantChoice as TextWeight
import styles.WidthMode
import t0.m0_2
import t0.p0_2
import t0.u_2
import text.Texts
import updates.QueryUpdateAction
import N0.*
import Z0.*
import g1.*
import K0.*

/**
 * 位置底部弹层的内容区：标题与关闭按钮、“使用当前位置”一行、输入框以及保存按钮。
 */
class LocationSheetContent(val isLocating: Boolean, val onQueryChange: (String) -> Unit, val context: Context, val queryState: q0_2<String>, val theme: Theme, val scope: CoroutineScope, val uiState: s2_2, val isNavigating: Boolean, val sheetHeightLimit: Int) : Function3<u_2, l_2, Int, Unit> {
    override fun invoke(sheetScope: u_2, composer: l_2, changed: Int): Unit {
        // Masking with 0x11 keeps bits 0 and 4. The body is skipped only when the result is
        // exactly 16 and composer.A() is true. For example, changed = 0x12 gives 16, while 0x11
        // gives 17 and always draws.
        if ((changed and 0x11) == 16 && (composer as m_2).A()) {
            composer.O()
        } else {
            val modifier = Z0.o_2.a
            val horizontalPadding = Dimens.sheetHorizontalPadding
            val headerModifier = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding)
            val arrangement = t0.i_2.a
            // The header layout uses arrangement with Z0.b_2.j and flag 0. The location row reuses
            // the same arrangement with Z0.b_2.k and flag 48.
            val headerPolicy = m0_2.b(arrangement, Z0.b_2.j, composer, 0)
            val composerImpl = composer as m_2
            val headerKeyHash = composerImpl.P
            val headerLocals = composerImpl.l()
            val headerMaterialized = Z0.a_2.d(composer, headerModifier)
            val nodeFactory = y1.k.b
            // Node setup: after Y(), a node is made from nodeFactory when composerImpl.O is set,
            // otherwise i0() runs. Then the policy, locals, key hash and modifier are written in
            // that order, and the location row repeats these steps.
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = y1.k.g
            P1_2.b(composer, headerPolicy, setMeasurePolicy)
            val setLocals = y1.k.f
            P1_2.b(composer, headerLocals, setLocals)
            val setKeyHash = y1.k.j_3
            // The key hash is written only when composerImpl.O is set or the value read back
            // differs from headerKeyHash.
            if (composerImpl.O || composerImpl.J() != headerKeyHash) {
                f.f_2.q(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            val setModifier = y1.k.d
            P1_2.b(composer, headerMaterialized, setModifier)
            val titleModifier = p0_2.a.a(modifier, 1.0f)
            val title = a.a_2.N(2131886620, composer)
            val dark = Theme.DARK
            val theme = this.theme
            // The same rule holds for every themed color here: Theme.DARK picks the dark-side
            // color, and any other theme picks the light one.
            val titleColor = if (theme == dark) Colors.contentOnDark else Colors.contentOnLight
            val bold = TextWeight.BOLD
            Texts.title(title, titleModifier, v_2(titleColor), 0, bold, 0, 0, composer, 24576, 104)
            val closeModifier = androidx.compose.foundation.layout.c_2.m(modifier, Dimens.closeIconSize)
            // The value read between U and o(false) is reused as the interaction source. Only when
            // it is the empty marker is a new one made through F3.e_2.p.
            composerImpl.U(1058727591)
            val cachedSource = composerImpl.J()
            val empty = l_2.a_2.a
            val interactionSource = (if (cachedSource === empty) F3.e_2.p(composerImpl) else cachedSource) as s0.k
            composerImpl.o(false)
            val ripple = U1_2.a(0.0f, 6, 0L, false)
            composerImpl.U(1058732585)
            // A new CloseSheetAction (first argument 1) is built and passed to f0 in two cases.
            // One is a change in scope, uiState or onQueryChange. The other is a slot holding the
            // empty marker.
            val scope = this.scope
            val scopeChanged = composerImpl.h(scope)
            val sheetState = this.uiState
            val sheetChanged = scopeChanged or composerImpl.f(sheetState)
            val onQueryChange = this.onQueryChange
            val closeChanged = sheetChanged or composerImpl.f(onQueryChange)
            var closeAction = composerImpl.J()
            if (closeChanged || closeAction === empty) {
                closeAction = CloseSheetAction(1, sheetState, onQueryChange, scope)
                composerImpl.f0(closeAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClose = closeAction as () -> Unit
            composerImpl.o(false)
            // The close icon is clickable over a square of Dimens.closeIconSize and shares the
            // cached interaction source and ripple.
            val closeClickable = androidx.compose.foundation.d_2.b(closeModifier, interactionSource, ripple, false, null, onClose, 28)
            u0_2.f(u0_2.d0(2131230948, 0, composer), "", closeClickable, null, null, 0.0f, null, composer, 48, 120)
            composerImpl.o(true)
            val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), horizontalPadding, 0.0f, 2)
            composerImpl.U(886419552)
            val isLocating = this.isLocating
            // The location action is rebuilt whenever isLocating flips. This keeps the flag
            // captured by CurrentLocationClickAction equal to the one this row displays.
            val locatingChanged = composerImpl.g(isLocating) or composerImpl.f(onQueryChange)
            val context = this.context
            val locationChanged = locatingChanged or composerImpl.h(context)
            var locationAction = composerImpl.J()
            if (locationChanged || locationAction === empty) {
                locationAction = CurrentLocationClickAction(isLocating, onQueryChange, context)
                composerImpl.f0(locationAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onUseLocation = locationAction as () -> Unit
            composerImpl.o(false)
            val rowClickable = androidx.compose.foundation.d_2.c(rowModifier, false, null, onUseLocation, 7)
            val rowPolicy = m0_2.b(arrangement, Z0.b_2.k, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.l()
            val rowMaterialized = Z0.a_2.d(composer, rowClickable)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            P1_2.b(composer, rowPolicy, setMeasurePolicy)
            P1_2.b(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.J() != rowKeyHash) {
                f.f_2.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            P1_2.b(composer, rowMaterialized, setModifier)
            // When idle, the row shows the location icon. While locating, a progress indicator
            // replaces it. Each branch sits under its own U group key.
            if (!isLocating) {
                composerImpl.U(-1537741979)
                // "Filled.MyLocation" icon, built once and cached
                var icon = x_2.a_4
                if (icon == null) {
                    // The vector has a 24 by 24 viewport. The path below has three subpaths, each
                    // ended by f().
                    val builder = m1.d_2("Filled.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val black = v_2.b
                    val fill = U_2(black)
                    val path = D0_2(4)
                    path.q(12.0f, 8.0f)
                    path.h(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                    path.r(1.79f, 4.0f, 4.0f, 4.0f)
                    path.r(4.0f, -1.79f, 4.0f, -4.0f)
                    path.r(-1.79f, -4.0f, -4.0f, -4.0f)
                    path.f()
                    path.q(20.94f, 11.0f)
                    path.h(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f)
                    path.o(13.0f, 1.0f)
                    path.l(-2.0f)
                    path.u(2.06f)
                    // nodes is path.a itself, so the node added directly here joins the same list
                    // that goes to m1.d_2.a with a fill made from v_2.b.
                    val nodes = path.a
                    nodes.add(m1.j(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f))
                    path.o(1.0f, 11.0f)
                    path.u(2.0f)
                    path.l(2.06f)
                    path.h(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f)
                    path.o(11.0f, 23.0f)
                    path.l(2.0f)
                    path.u(-2.06f)
                    path.h(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f)
                    path.o(23.0f, 13.0f)
                    path.u(-2.0f)
                    path.l(-2.06f)
                    path.f()
                    path.q(12.0f, 19.0f)
                    path.h(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f)
                    path.r(3.13f, -7.0f, 7.0f, -7.0f)
                    path.r(7.0f, 3.13f, 7.0f, 7.0f)
                    path.r(-3.13f, 7.0f, -7.0f, 7.0f)
                    path.f()
                    m1.d_2.a(builder, nodes, fill)
                    icon = builder.b()
                    x_2.a_4 = icon
                }
                // The icon uses Colors.locationIconTint whatever the theme, with an empty content
                // description.
                y0_2.b(icon, "", null, Colors.locationIconTint, composer, 48, 4)
                composerImpl.o(false)
            } else {
                composerImpl.U(-1537476805)
                // The indicator fills a 24 square with 4 of inner padding and a stroke width of 2.
                val indicatorModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.m(modifier, 24f), 4f)
                val strokeWidth = 2f
                O1_2.a(indicatorModifier, if (theme == dark) Colors.contentOnDark else Colors.contentOnLight, strokeWidth, 0L, 0, 0.0f, composer, 390, 56)
                composerImpl.o(false)
            }
            t0.b_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, Dimens.iconTextSpacing))
            Texts.label(a.a_2.N(2131886420, composer), null, null, 0, TextWeight.MEDIUM, 0, 0, composer, 24576, 110)
            composerImpl.o(true)
            // The field is full width, with horizontalPadding on both sides,
            // Dimens.fieldTopPadding above and 0 below.
            val fieldModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), horizontalPadding,
                    Dimens.fieldTopPadding, horizontalPadding, 0.0f, 8)
            val queryState = this.queryState
            val query = queryState.value
            composerImpl.U(886474786)
            // The query action is rebuilt only when the queryState object changes; typing text
            // alone keeps the cached one.
            val queryChanged = composerImpl.f(queryState)
            var queryAction = composerImpl.J()
            if (queryChanged || queryAction === empty) {
                queryAction = QueryUpdateAction(queryState, 16)
                composerImpl.f0(queryAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onQueryUpdate = queryAction as (String) -> Unit
            composerImpl.o(false)
            val leadingIcon: Int = 2131231002
            // In the light theme the field uses secondaryContentOnLight, not the contentOnLight
            // used by the title.
            val fieldColor = if (theme == dark) Colors.contentOnDark else Colors.secondaryContentOnLight
            // Only length is checked here. For example, "" sets hasQuery to false, while " " keeps
            // it true.
            var hasQuery = true
            TextFields.searchField(fieldModifier, query, null, onQueryUpdate, leadingIcon, null, null, 1, 7, null, null, null, false, null, false,
                    false, fieldColor, 0L, 0L, 0L, 0L, 0L, 0, 0, false, 0L, 0L, 0L, null, composer, 113246208, 0, 0, 2147221092)
            // The button is full width, with horizontalPadding left, right and below and
            // Dimens.buttonTopPadding above. It is combined through x_2.m with a shape of
            // Dimens.buttonCornerRadius.
            val buttonModifier = x_2.m(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    horizontalPadding, Dimens.buttonTopPadding, horizontalPadding, horizontalPadding), A0.h_2.a(Dimens.buttonCornerRadius))
            val buttonColor = if (theme == dark) Colors.buttonBackgroundDark else Colors.buttonBackgroundLight
            // In the light theme, the disabled color is derived from buttonBackgroundLight with
            // 0.3f rather than taken from a separate constant.
            val disabledColor = if (theme == dark) Colors.buttonDisabledDark else v_2.c(0.3f, Colors.buttonBackgroundLight)
            val buttonTextColor = if (theme == dark) Colors.buttonContentDark else Colors.contentOnDark
            if (queryState.value.length <= 0) {
                hasQuery = false
            }
            val saveLabel = a.a_2.N(2131886621, composer)
            val placement = IconPosition.LEFT
            val width = WidthMode.FILL
            val buttonBackground = v_2(buttonColor)
            val disabledBackground = v_2(disabledColor)
            val buttonContent = v_2(buttonTextColor)
            composerImpl.U(886526107)
            // The save action is rebuilt on a change to any of its six inputs, each checked by
            // type with h, f, g or d. The click then saves with the current query state,
            // isNavigating and sheetHeightLimit.
            val saveChanged = composerImpl.h(scope) or composerImpl.f(sheetState) or composerImpl.f(onQueryChange) or composerImpl.f(queryState) or composerImpl.g(isNavigating) or composerImpl.d(sheetHeightLimit)
            var saveAction = composerImpl.J()
            if (saveChanged || saveAction === empty) {
                saveAction = SaveLocationClickAction(this.scope, this.uiState, this.onQueryChange, isNavigating, sheetHeightLimit, this.queryState)
                composerImpl.f0(saveAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onSave = saveAction as () -> Unit
            composerImpl.o(false)
            // hasQuery goes to the button together with separate normal and disabled backgrounds.
            // onSave is its click callback, with the icon LEFT and width FILL.
            Buttons.primaryButton(buttonModifier, saveLabel, null, hasQuery, null, buttonBackground, disabledBackground, buttonContent, 0, null, placement, width, onSave, composer, 0, 54, 4884)
        }
    }
}
