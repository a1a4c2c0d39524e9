package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Tokens of the round pills over the camera preview (the speed slider). The values are chosen: white
// text, the selected one in yellow paletteN, on a black pill; 8 dp padding, 32 dp pills, 40 dp for the
// selected one.

val paletteBlack: Color = Color(ColorPalette.paletteBlack.toULong())
val paletteText: Color = Color(ColorPalette.paletteZ.toULong())
val paletteSelectedText: Color = Color(ColorPalette.paletteN.toULong())

val dimenPadding: Dp = Dp(Dimens.dimenD)
val dimenItemHeight: Dp = Dp(Dimens.dimenH)
val dimenSelectedItemHeight: Dp = Dp(Dimens.dimenI)
