package app.compose

import G0.Z0_2
import Q7.u0_2
import kotlin.jvm.functions.Function3
import N0.*
import Z0.*

/**
 * The icon is drawn at most once, either before or after the label as iconPosition says. A null
 * icon leaves only the label.
 */
class IconButtonContent(
    val icon: Int?,
    val iconPosition: IconPosition,
    val iconPadding: Float,
    val textColor: Long,
    val label: String,
    val iconSpacing: Float,
    val textSize: Long,
    val maxLines: Int,
) : Function3<t0.o0_2, N0.l_2?, Int, Unit> {

    override fun invoke(
        p1: t0.o0_2,
        p2: N0.l_2?,
        p3: Int,
    ) {
        val dirty = p3
        val emb = p2 as N0.m_2
        // The body runs unless bit 0x10 of p3 is set, bit 0x01 is clear and emb.A() returns true.
        // In that one case only emb.O() is called and nothing is drawn.
        if (dirty and 0x11 == 16 && emb.A()) {
            emb.O()
        } else {
            emb.U(705743841)
            val modifierCompanion = Z0.o_2.a

            if (icon != null && iconPosition == IconPosition.LEFT) {
                G0.T_2.a(
                    u0_2.d0(icon, 0, emb),
                    "",
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, iconPadding),
                    textColor,
                    emb,
                    48,
                    0
                )
            }

            // An empty label draws no text and adds no spacing, so an icon on its own sits with
            // just its iconPadding.
            val isLabelVisible = label.isNotEmpty()
            emb.o(false)
            emb.U(705753782)

            if (isLabelVisible) {
                // Spacing goes only on the side that faces the icon. LEFT gives start spacing and
                // RIGHT gives end spacing. With a null icon both are 0f.
                val startSpacing =
                    if (icon != null && iconPosition == IconPosition.LEFT)
                        iconSpacing else 0f
                val endSpacing =
                    if (icon != null && iconPosition == IconPosition.RIGHT)
                        iconSpacing else 0f

                val modifier = androidx.compose.foundation.layout.a_2.o(
                    modifierCompanion,
                    startSpacing,
                    0f,
                    endSpacing,
                    0f,
                    10
                )

                val fontFamily = G.f_2.e(Pi.d_2.i(R.font.helvetica_bold))
                val style = H1.K_2(textColor, textSize, null, fontFamily, 0L, 0, 0L, 16777180)
                Z0_2.b(
                    label,
                    modifier,
                    0L,
                    0L,
                    null,
                    0L,
                    S1.i_2(3),
                    0L,
                    2,
                    false,
                    maxLines,
                    0,
                    null,
                    style,
                    emb,
                    0,
                    48,
                    54780
                )
            }
            // Each emb.U call above is matched by one emb.o(false). Keep the pairs intact when
            // adding or moving branches.
            emb.o(false)

            if (icon != null && iconPosition == IconPosition.RIGHT) {
                G0.T_2.a(
                    u0_2.d0(icon, 0, emb),
                    "",
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, iconPadding),
                    textColor,
                    emb,
                    48,
                    0
                )
            }
        }
    }

}
