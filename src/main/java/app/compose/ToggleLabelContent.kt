package app.compose

import app.theme.ColorPalette
import app.theme.Dimens
import kotlin.jvm.functions.Function3
import N0.*

/**
 * Only the colour depends on selected: selectedText or unselectedText. Size and font stay the same
 * in both states.
 */
class ToggleLabelContent(
    val label: String,
    val selected: Boolean,
) : Function3<t0.o0_2, N0.l_2?, Int, Unit> {

    override fun invoke(
        p1: t0.o0_2,
        p2: N0.l_2?,
        p3: Int,
    ) {
        val dirty = p3
        val emb = p2 as N0.m_2

        // The body runs unless bit 0x10 of p3 is set, bit 0x01 is clear and emb.A() returns true.
        if (dirty and 0x11 == 16 && emb.A()) {
            emb.O()
        } else {
            emb.U(861727290)
            emb.o(false)

            val text = label
            val color = if (selected) {
                ColorPalette.selectedText
            } else {
                ColorPalette.unselectedText
            }
            val fontFamily = G.f_2.e(Pi.d_2.i(R.font.helvetica_bold))
            val style = H1.K_2(color, Dimens.labelTextSize, null, fontFamily, 0L, 0, 0L, 16777180)

            G0.Z0_2.b(
                text,
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                emb,
                0,
                0,
                65534
            )
        }
    }

}
