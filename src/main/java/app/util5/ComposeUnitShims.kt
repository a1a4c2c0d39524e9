@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "unused")

package app.util5

// R8 name of androidx.compose.ui.unit TextUnitKt as app/theme/Dimens.java calls it.

import androidx.compose.ui.unit.sp

object b_2 {
    /** `n.sp`, as the packed TextUnit value. */
    @JvmStatic fun S(value: Int): Long = value.sp.packedValue
}
