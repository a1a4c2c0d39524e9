/*
 * Draws the string in bold, in the header text color, across the full width with contentPadding as
 * side padding. Nothing is drawn for a null string.
 */
package app.config2

import N0.l_2
import Z0.o_2
import app.compose.FontVariantChoice
import app.text.AppText
import app.theme.ColorPalette
import app.theme.Dimens
import g1.v_2
import N0.*
import Z0.*
import g1.*
import m0.*

// Shows the text in bold when there is one.
object OptionalTextContent : Function4<m0.i_2, String?, l_2, Int, Unit> {
    override fun invoke(scope: m0.i_2, s: String?, composer: l_2, changed: Int) {
        // A null string emits no composable at all.
        if (s != null) {
            val r1 = androidx.compose.foundation.layout.c_2.e(o_2.a, 1.0F)
            val g = Dimens.contentPadding
            val padded = androidx.compose.foundation.layout.a_2.o(r1, g, 0.0F, g, 0.0F, 10)
            AppText.text(s, padded, v_2(ColorPalette.headerTextColor), 0, FontVariantChoice.BOLD, 0, 0, composer, 24576, 104)
        }
    }
}
