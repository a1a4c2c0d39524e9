/*
 * Provides three fixed contents chosen by the constructor's integer. Value 0 draws a 16-unit icon
 * and a bold label in ColorPalette.onPrimary inside a row. Value 1 does the same with another
 * icon, ColorPalette.textPrimary and Dimens.buttonIconSpacing. Any other value draws a single
 * 24-unit icon. The companion holds one shared instance per value, and each invoke first checks
 * the same mask on its Int argument.
 */
package app.dialog

import K0.y0_2
import N0.P1_2
import N0.l_2
import N0.m_2
import Q7.u0_2
import Z0.b_2
import Z0.o_2
import androidx.compose.foundation.layout.c_2
import app.compose.FontVariantChoice
import app.text.AppText
import app.theme.ColorPalette
import app.theme.Dimens
import g1.v_2
import t0.m0_2
import t0.o0_2
import N0.*
import Z0.*
import g1.*
import K0.*

class ButtonVariants(uSlotId: Int) :
    Function3<o0_2, l_2, Int, Unit> {
    // uSlotId is fixed at construction and picks the branch on every invoke. Values other than 0
    // and 1, negative ones included, all fall to the icon-only branch.
    val uSlotId: Int
    init {
        this.uSlotId = uSlotId
    }

    // buttonScope is never read; all branches use only composer and i.
    override fun invoke(buttonScope: o0_2, composer: l_2, i: Int) {
        when (uSlotId) {
            0 -> {
                // When bit 0x10 of i is set, bit 0x01 is clear and A() returns true, only O() is
                // called. For example, i = 16 qualifies and i = 17 does not.
                if ((i and 0x11) == 16 && (composer as m_2).A()) {
                    composer.O()
                } else {
                    val centerVertically = b_2.k
                    val modifier = o_2.a
                    val rowPolicy = m0_2.b(t0.i_2.a, centerVertically, composer, 48)
                    val composerImpl = composer as m_2
                    // P and l() are read, and the modifier is materialized, before Y(). Afterwards
                    // the writes go in the order policy, locals, key hash, modifier.
                    val keyHash = composerImpl.P
                    val locals = composerImpl.l()
                    val materialized = Z0.a_2.d(composer, modifier)
                    val nodeFactory = y1.k.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    P1_2.b(composer, rowPolicy, y1.k.g)
                    P1_2.b(composer, locals, y1.k.f)
                    val setKeyHash = y1.k.j_3
                    // The key hash is written only on a node made this pass or when J() differs
                    // from the P read above.
                    if (composerImpl.O || composerImpl.J() != keyHash) {
                        f.f_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    P1_2.b(composer, materialized, y1.k.d)
                    val iconModifier = c_2.m(modifier, 16f)
                    val icon = u0_2.d0(2131230986, 0, composer)
                    val contentColor = ColorPalette.onPrimary
                    // The icon and the label share contentColor, so ColorPalette.onPrimary sets
                    // both.
                    y0_2.a(icon, "", iconModifier, contentColor, composer, 432, 0)
                    val labelModifier = androidx.compose.foundation.layout.a_2.o(
                        modifier, Dimens.iconSpacing, 0.0f, 0.0f, 0.0f, 14
                    )
                    val label = a.a_2.N(2131886570, composer)
                    val bold = FontVariantChoice.BOLD
                    AppText.label(label, labelModifier, v_2(contentColor), 0, bold, 1, 0, composer, 221184, 72)
                    // Closes the row opened by Y(). The icon-only branch builds no row and has no
                    // matching o(true).
                    composerImpl.o(true)
                }
            }
            1 -> {
                if ((i and 0x11) == 16 && (composer as m_2).A()) {
                    composer.O()
                } else {
                    val centerVertically = b_2.k
                    val modifier = o_2.a
                    val rowPolicy = m0_2.b(t0.i_2.a, centerVertically, composer, 48)
                    val composerImpl = composer as m_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.l()
                    val materialized = Z0.a_2.d(composer, modifier)
                    val nodeFactory = y1.k.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    P1_2.b(composer, rowPolicy, y1.k.g)
                    P1_2.b(composer, locals, y1.k.f)
                    val setKeyHash = y1.k.j_3
                    if (composerImpl.O || composerImpl.J() != keyHash) {
                        f.f_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    P1_2.b(composer, materialized, y1.k.d)
                    val iconModifier = c_2.m(modifier, 16f)
                    val icon = u0_2.d0(2131231018, 0, composer)
                    val contentColor = ColorPalette.textPrimary
                    y0_2.a(icon, "", iconModifier, contentColor, composer, 432, 0)
                    val labelModifier = androidx.compose.foundation.layout.a_2.o(
                        modifier, Dimens.buttonIconSpacing, 0.0f, 0.0f, 0.0f, 14
                    )
                    val label = a.a_2.N(2131886832, composer)
                    val bold = FontVariantChoice.BOLD
                    AppText.label(label, labelModifier, v_2(contentColor), 0, bold, 1, 0, composer, 221184, 72)
                    composerImpl.o(true)
                }
            }
            else -> {
                if ((i and 0x11) == 16 && (composer as m_2).A()) {
                    composer.O()
                } else {
                    // Emits one 24-unit icon in ColorPalette.textPrimary with no surrounding row.
                    val iconModifier = c_2.m(o_2.a, 24f)
                    y0_2.a(u0_2.d0(2131230965, 0, composer), "", iconModifier, ColorPalette.textPrimary, composer, 432, 0)
                }
            }
        }
    }

    companion object {
        /**
         * One shared instance for each branch value: 0, 1 and 2.
         */
        val BUTTON: ButtonVariants = ButtonVariants(0)
        val OUTLINED_BUTTON: ButtonVariants = ButtonVariants(1)
        val ICON_BUTTON: ButtonVariants = ButtonVariants(2)
    }
}
