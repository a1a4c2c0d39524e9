@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// ColorPalette and Dimens values with Compose types, under the top-level names some screens import.

// The letter values, read from ColorPalette and Dimens.
val paletteA: Color = Color(ColorPalette.paletteA.toULong())
val paletteD: Color = Color(ColorPalette.paletteD.toULong())
val DimenD: Dp = Dp(Dimens.dimenD)
val DimenF: Dp = Dp(Dimens.dimenF)
val DimenG: Dp = Dp(Dimens.dimenG)
val DimenH: Dp = Dp(Dimens.dimenH)

/** Body font size; the value is chosen (Dimens.textSizeE, 16 sp). */
val DimenU: TextUnit = TextUnit(Dimens.textSizeE)

// Tokens of the round pills over the camera preview (the speed slider). The values are chosen: white
// text, the selected one in yellow paletteN, on a black pill; 8 dp padding, 32 dp pills, 40 dp for the
// selected one.

val paletteBlack: Color = Color(ColorPalette.paletteBlack.toULong())
val paletteText: Color = Color(ColorPalette.paletteZ.toULong())
val paletteSelectedText: Color = Color(ColorPalette.paletteN.toULong())

val dimenPadding: Dp = Dp(Dimens.dimenD)
val dimenItemHeight: Dp = Dp(Dimens.dimenH)
val dimenSelectedItemHeight: Dp = Dp(Dimens.dimenI)
