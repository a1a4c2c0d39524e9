/*
 * Lays out a full-width, padded column. The column holds a title row with a close icon, then four
 * label/value rows, each followed by a 1f divider, then a footer row with no divider. The fourth
 * row also carries a help icon. Labels come from string resources read with N, and values come
 * from the constructor's text fields. Tapping the close icon runs a SheetCallback built from
 * scope, state and onConfirm, and tapping the help icon runs an ArgumentCallback built from
 * actionLabel and onAction. Both callbacks are kept through J() and f0 and are rebuilt only when
 * an input reports a change or the slot is empty, and every node is opened and closed in strict
 * nesting order.
 */
package app.dialog

import K0.T1_2
import K0.U1_2
import K0.s2_2
import K0.y0_2
import N0.P1_2
import N0.l_2
import N0.m_2
import Q7.u0_2
import Z0.b_2
import Z0.o_2
import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.c_2
import app.compose.FontVariantChoice
import app.sheet.SheetCallback
import app.text.AppText
import app.theme.ColorPalette
import app.theme.Dimens
import g1.v_2
import oi.C_2
import t0.m0_2
import t0.p0_2
import t0.s_2
import t0.u_2
import N0.*
import Z0.*
import g1.*
import K0.*

class BottomSheetContent(
    val scope: C_2,
    val state: s2_2,
    val onConfirm: () -> Unit,
    val primaryText: String,
    val secondaryText: String,
    val tertiaryText: String,
    val actionLabel: String,
    val onAction: (String) -> Unit,
    val footerText: String,
) : Function3<u_2, l_2, Int, Unit> {
    // uSlotId is read only as a bit mask. The skip branch needs bit 0x10 set and bit 0x01 clear:
    // 16 and 0x11 gives 16, so 16 qualifies, while 17 gives 17 and 0 gives 0. A() must also return
    // true, and sheet is never read.
    override fun invoke(
        sheet: u_2,
        composer: l_2,
        uSlotId: Int
    ) {
        // Skips the content when nothing changed and the composer allows it
        if ((uSlotId and 0x11) == 16 && (composer as m_2).A()) {
            // On this path none of the layout code below runs; O() is the only call.
            composer.O()
        } else {
            // o_2.a is the starting modifier for every chain below, and width, padding and size
            // are layered onto it per element.
            val modifier = o_2.a
            val columnWidth = c_2.e(modifier, 1.0f)
            val contentPadding = Dimens.contentPadding
            // The column gets full width from c_2.e with 1.0f, then Dimens.contentPadding through
            // a_2.k. The same contentPadding value is reused for label gaps and divider insets
            // further down.
            val columnModifier = androidx.compose.foundation.layout.a_2.k(columnWidth, contentPadding)
            val columnPolicy = s_2.a(t0.i_2.c, b_2.m, composer, 0)
            val composerImpl = composer as m_2
            // P and l() are read, and Z0.a_2.d runs, before Y(). After the O branch the values are
            // written with P1_2.b in a fixed order: policy, locals, key hash, modifier. Every row
            // below repeats this sequence with its own values.
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.l()
            val columnMaterialized = Z0.a_2.d(composer, columnModifier)
            val nodeFactory = y1.k.b
            composerImpl.Y()
            // When O is true, a node comes from k(nodeFactory); otherwise i0() is called instead,
            // and the same P1_2.b writes follow either way.
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = y1.k.g
            P1_2.b(composer, columnPolicy, setMeasurePolicy)
            val setLocals = y1.k.f
            P1_2.b(composer, columnLocals, setLocals)
            val setKeyHash = y1.k.j_3
            // The key hash is written only when O is set or when J() differs from the P read
            // earlier, so a node made on this pass always gets it.
            if (composerImpl.O || composerImpl.J() != columnKeyHash) {
                f.f_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = y1.k.d
            P1_2.b(composer, columnMaterialized, setModifier)

            // Title row with the close icon
            val startArrangement = t0.i_2.a
            // Unlike the info rows below, which pass b_2.k with 48, the title row passes b_2.j
            // with 0.
            val titleRowPolicy = m0_2.b(startArrangement, b_2.j, composer, 0)
            val titleRowKeyHash = composerImpl.P
            val titleRowLocals = composerImpl.l()
            val titleRowMaterialized = Z0.a_2.d(composer, modifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            P1_2.b(composer, titleRowPolicy, setMeasurePolicy)
            P1_2.b(composer, titleRowLocals, setLocals)
            if (composerImpl.O || composerImpl.J() != titleRowKeyHash) {
                f.f_2.q(titleRowKeyHash, composerImpl, titleRowKeyHash, setKeyHash)
            }
            P1_2.b(composer, titleRowMaterialized, setModifier)
            val rowScope = p0_2.a
            // rowScope.a with 1.0f is applied to the title and later to each value text. The close
            // icon does not get it; its size comes from Dimens.iconSize instead.
            val titleModifier = rowScope.a(modifier, 1.0f)
            val title = a.a_2.N(2131886584, composer)
            val textColor = ColorPalette.textPrimary
            val bold = FontVariantChoice.BOLD
            AppText.headline(title, titleModifier, v_2(textColor), 0, bold, 0, 0, composer, 24576, 104)
            val closeIconModifier = c_2.m(modifier, Dimens.iconSize)
            // U(-940134587) and the o(false) after it enclose the interaction source lookup. Each
            // U call in this method is closed by o(false) before the next group of calls starts.
            composerImpl.U(-940134587)
            val rememberedSource = composerImpl.J()
            val empty = l_2.a_2.a
            // F3.e_2.p is called only when J() returns the l_2.a_2.a marker. Any other value is
            // cast to s0.k and reused as is, so the same source object carries over between calls.
            val interactionSource =
                (if (rememberedSource === empty) F3.e_2.p(composerImpl) else rememberedSource) as s0.k
            composerImpl.o(false)
            val indication = U1_2.a(0.0f, 6, 0L, false)
            composerImpl.U(-940129439)
            val coroutineScope = scope
            // The results are combined with the non-short-circuit or, so h(scope), f(state) and
            // f(onConfirm) all run on every call. A true from any of them, or the empty marker in
            // the slot, replaces the stored SheetCallback.
            val scopeChanged = composerImpl.h(coroutineScope)
            val sheetState = state
            val stateChanged = scopeChanged or composerImpl.f(sheetState)
            val dismiss = onConfirm
            val closeInputsChanged = stateChanged or composerImpl.f(dismiss)
            var closeAction = composerImpl.J()
            if (closeInputsChanged || closeAction === empty) {
                closeAction = SheetCallback(coroutineScope, sheetState, dismiss, 3)
                // The new callback is handed to f0. On a later call, the J() above is what the
                // reuse check reads at this position, so moving this block changes which value it
                // sees.
                composerImpl.f0(closeAction)
            }
            val onClose = closeAction as Function0<*>
            composerImpl.o(false)
            // closeModifier builds on closeIconModifier, so the tap area keeps the Dimens.iconSize
            // size. The U1_2.a indication is passed alongside the remembered interaction source.
            val closeModifier = d_2.b(closeIconModifier, interactionSource, indication, false, null, onClose, 28)
            u0_2.f(u0_2.d0(2131230948, 0, composer), "", closeModifier, null, null, 0.0f, null, composer, 48, 120)
            // Closes the title row opened by the Y() after titleRowMaterialized.
            composerImpl.o(true)

            // First info row
            val primaryRowWidth = c_2.e(modifier, 1.0f)
            val rowSpacing = Dimens.rowSpacing
            // The first info row differs from the next three: it uses a_2.o with both
            // contentPadding and rowSpacing, rather than a_2.m with rowSpacing alone.
            val primaryRowModifier = androidx.compose.foundation.layout.a_2.o(
                primaryRowWidth, 0.0f, contentPadding, 0.0f, rowSpacing, 5
            )
            val centerVertically = b_2.k
            val primaryRowPolicy = m0_2.b(startArrangement, centerVertically, composer, 48)
            val primaryRowKeyHash = composerImpl.P
            val primaryRowLocals = composerImpl.l()
            val primaryRowMaterialized = Z0.a_2.d(composer, primaryRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            P1_2.b(composer, primaryRowPolicy, setMeasurePolicy)
            P1_2.b(composer, primaryRowLocals, setLocals)
            if (composerImpl.O || composerImpl.J() != primaryRowKeyHash) {
                f.f_2.q(primaryRowKeyHash, composerImpl, primaryRowKeyHash, setKeyHash)
            }
            P1_2.b(composer, primaryRowMaterialized, setModifier)
            val primaryLabelModifier = androidx.compose.foundation.layout.a_2.o(
                modifier, 0.0f, 0.0f, contentPadding, 0.0f, 11
            )
            // Each label is drawn in textColor. The value text beside it passes null in that slot
            // and 6 in the next, so only labels and the title get an explicit color here.
            AppText.body(
                a.a_2.N(2131886581, composer), primaryLabelModifier, v_2(textColor),
                0, null, 1, 0, composer, 196608, 88
            )
            val primaryValueModifier = rowScope.a(modifier, 1.0f)
            AppText.body(primaryText, primaryValueModifier, null, 6, null, 1, 0, composer, 196608, 84)
            // Closes the first info row, so the divider that follows sits in the column rather
            // than inside the row.
            composerImpl.o(true)
            val firstDividerModifier = androidx.compose.foundation.layout.a_2.m(modifier, contentPadding, 0.0f, 2)
            val dividerColor = ColorPalette.divider
            // All four dividers share this 1f thickness and ColorPalette.divider, and each is
            // inset by contentPadding through a_2.m.
            val dividerThickness = 1f
            T1_2.g(firstDividerModifier, dividerThickness, dividerColor, composer, 48, 0)

            // Second info row
            val secondaryRowModifier = androidx.compose.foundation.layout.a_2.m(
                c_2.e(modifier, 1.0f), 0.0f, rowSpacing, 1
            )
            // The second, third, action and footer rows repeat the first row's node sequence. Only
            // the modifier, label resource and value text differ, plus the help icon in the action
            // row.
            val secondaryRowPolicy = m0_2.b(startArrangement, centerVertically, composer, 48)
            val secondaryRowKeyHash = composerImpl.P
            val secondaryRowLocals = composerImpl.l()
            val secondaryRowMaterialized = Z0.a_2.d(composer, secondaryRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            P1_2.b(composer, secondaryRowPolicy, setMeasurePolicy)
            P1_2.b(composer, secondaryRowLocals, setLocals)
            if (composerImpl.O || composerImpl.J() != secondaryRowKeyHash) {
                f.f_2.q(secondaryRowKeyHash, composerImpl, secondaryRowKeyHash, setKeyHash)
            }
            P1_2.b(composer, secondaryRowMaterialized, setModifier)
            val secondaryLabelModifier = androidx.compose.foundation.layout.a_2.o(
                modifier, 0.0f, 0.0f, contentPadding, 0.0f, 11
            )
            AppText.body(
                a.a_2.N(2131886582, composer), secondaryLabelModifier, v_2(textColor),
                0, null, 1, 0, composer, 196608, 88
            )
            val secondaryValueModifier = rowScope.a(modifier, 1.0f)
            AppText.body(secondaryText, secondaryValueModifier, null, 6, null, 1, 0, composer, 196608, 84)
            composerImpl.o(true)
            T1_2.g(
                androidx.compose.foundation.layout.a_2.m(modifier, contentPadding, 0.0f, 2),
                dividerThickness, dividerColor, composer, 48, 0
            )

            // Third info row
            val tertiaryRowModifier = androidx.compose.foundation.layout.a_2.m(
                c_2.e(modifier, 1.0f), 0.0f, rowSpacing, 1
            )
            val tertiaryRowPolicy = m0_2.b(startArrangement, centerVertically, composer, 48)
            val tertiaryRowKeyHash = composerImpl.P
            val tertiaryRowLocals = composerImpl.l()
            val tertiaryRowMaterialized = Z0.a_2.d(composer, tertiaryRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            P1_2.b(composer, tertiaryRowPolicy, setMeasurePolicy)
            P1_2.b(composer, tertiaryRowLocals, setLocals)
            if (composerImpl.O || composerImpl.J() != tertiaryRowKeyHash) {
                f.f_2.q(tertiaryRowKeyHash, composerImpl, tertiaryRowKeyHash, setKeyHash)
            }
            P1_2.b(composer, tertiaryRowMaterialized, setModifier)
            val tertiaryLabelModifier = androidx.compose.foundation.layout.a_2.o(
                modifier, 0.0f, 0.0f, contentPadding, 0.0f, 11
            )
            AppText.body(
                a.a_2.N(2131886579, composer), tertiaryLabelModifier, v_2(textColor),
                0, null, 1, 0, composer, 196608, 88
            )
            val tertiaryValueModifier = rowScope.a(modifier, 1.0f)
            AppText.body(tertiaryText, tertiaryValueModifier, null, 6, null, 1, 0, composer, 196608, 84)
            // Closes the third row, and its divider is drawn next at column level like the others.
            composerImpl.o(true)
            T1_2.g(
                androidx.compose.foundation.layout.a_2.m(modifier, contentPadding, 0.0f, 2),
                dividerThickness, dividerColor, composer, 48, 0
            )

            // Action row with the help icon
            val actionRowModifier = androidx.compose.foundation.layout.a_2.m(
                c_2.e(modifier, 1.0f), 0.0f, rowSpacing, 1
            )
            val actionRowPolicy = m0_2.b(startArrangement, centerVertically, composer, 48)
            val actionRowKeyHash = composerImpl.P
            val actionRowLocals = composerImpl.l()
            val actionRowMaterialized = Z0.a_2.d(composer, actionRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            P1_2.b(composer, actionRowPolicy, setMeasurePolicy)
            P1_2.b(composer, actionRowLocals, setLocals)
            if (composerImpl.O || composerImpl.J() != actionRowKeyHash) {
                f.f_2.q(actionRowKeyHash, composerImpl, actionRowKeyHash, setKeyHash)
            }
            P1_2.b(composer, actionRowMaterialized, setModifier)
            val actionLabelModifier = androidx.compose.foundation.layout.a_2.o(
                modifier, 0.0f, 0.0f, contentPadding, 0.0f, 11
            )
            AppText.body(
                a.a_2.N(2131886580, composer), actionLabelModifier, v_2(textColor),
                0, null, 1, 0, composer, 196608, 88
            )
            val actionValueModifier = rowScope.a(modifier, 1.0f)
            // actionLabel is read once into label, so the shown text and the label captured by the
            // help callback come from the same read.
            val label = actionLabel
            AppText.body(label, actionValueModifier, null, 6, null, 1, 0, composer, 196608, 84)
            // The help icon follows the value text in the same row, offset by Dimens.iconSpacing
            // in the first float slot.
            val helpIconModifier = androidx.compose.foundation.layout.a_2.o(
                modifier, Dimens.iconSpacing, 0.0f, 0.0f, 0.0f, 14
            )
            composerImpl.U(-939964509)
            val action = onAction
            // The help callback is keyed on onAction and label together. A new actionLabel
            // replaces the stored ArgumentCallback, so the callback holds the label currently
            // shown.
            val helpInputsChanged = composerImpl.f(action) or composerImpl.f(label)
            var helpAction = composerImpl.J()
            if (helpInputsChanged || helpAction === empty) {
                helpAction = ArgumentCallback(0, label, action)
                composerImpl.f0(helpAction)
            }
            val onHelp = helpAction as Function0<*>
            composerImpl.o(false)
            val helpModifier = d_2.c(helpIconModifier, false, null, onHelp, 7)
            // The help icon is drawn with ColorPalette.iconSecondary, while the close icon above
            // uses a different call, u0_2.f.
            y0_2.a(u0_2.d0(2131230942, 0, composer), "", helpModifier, ColorPalette.iconSecondary, composer, 48, 0)
            // Closes the action row; its divider follows.
            composerImpl.o(true)
            T1_2.g(
                androidx.compose.foundation.layout.a_2.m(modifier, contentPadding, 0.0f, 2),
                dividerThickness, dividerColor, composer, 48, 0
            )

            // Footer row
            val footerRowModifier = androidx.compose.foundation.layout.a_2.o(
                c_2.e(modifier, 1.0f), 0.0f, rowSpacing, 0.0f, 0.0f, 13
            )
            // Unlike the rows above, the footer gets no divider after it.
            val footerRowPolicy = m0_2.b(startArrangement, centerVertically, composer, 48)
            val footerRowKeyHash = composerImpl.P
            val footerRowLocals = composerImpl.l()
            val footerRowMaterialized = Z0.a_2.d(composer, footerRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.i0()
            }
            P1_2.b(composer, footerRowPolicy, setMeasurePolicy)
            P1_2.b(composer, footerRowLocals, setLocals)
            if (composerImpl.O || composerImpl.J() != footerRowKeyHash) {
                f.f_2.q(footerRowKeyHash, composerImpl, footerRowKeyHash, setKeyHash)
            }
            P1_2.b(composer, footerRowMaterialized, setModifier)
            val footerLabelModifier = androidx.compose.foundation.layout.a_2.o(
                modifier, 0.0f, 0.0f, contentPadding, 0.0f, 11
            )
            AppText.body(
                a.a_2.N(2131886583, composer), footerLabelModifier, v_2(textColor),
                0, null, 1, 0, composer, 196608, 88
            )
            val footerValueModifier = rowScope.a(modifier, 1.0f)
            AppText.body(footerText, footerValueModifier, null, 6, null, 1, 0, composer, 196608, 84)
            // The first o(true) closes the footer row, and the second closes the column opened
            // before the title row. Dropping either leaves the Y() calls unbalanced.
            composerImpl.o(true)
            composerImpl.o(true)
        }
    }
}
