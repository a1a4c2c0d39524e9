package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The colours and sizes the paywall screens (app.model2.PaywallScreensKt) import under these names,
// joined to ColorPalette and Dimens by meaning (chosen): the blue accent paletteP, the red paletteG,
// the dark ground paletteC behind the light system-bar icons, the light screen ground, the
// translucent grey text.
val Accent: Color = Color(ColorPalette.accent.toULong())
val Blue: Color = Color(ColorPalette.paletteP.toULong())
val Red: Color = Color(ColorPalette.paletteG.toULong())
val Background: Color = Color(ColorPalette.paletteC.toULong())
val HomeScreenBackgroundColor: Color = Color(ColorPalette.screenBackground.toULong())
val Transparent: Color = Color(ColorPalette.paletteTransparentGray.toULong())

/** The paywall's spacings and its small text size. */
object Dimensions {
    val DP_5: Dp = 5.dp
    val DP_8: Dp = Dp(Dimens.dimenD)
    val DP_10: Dp = Dp(Dimens.dimenAI)
    val HorizontalPadding: Dp = Dp(Dimens.dimenF)
    val SP_11: TextUnit = 11.sp
}
