package designsystem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.theme.ColorPalette
import app.theme.Dimens

// The design tokens the album and location screens read. The values are chosen: each token takes the
// ColorPalette / Dimens value of the same role.

val SpacingTiny: Dp = Dp(Dimens.spacingXSmall)
val SpacingSmall: Dp = Dp(Dimens.spacingSmall)
val SpacingMedium: Dp = Dp(Dimens.spacingLarge)
val SpacingLarge: Dp = Dp(Dimens.spacingXLarge)
val SpacingXLarge: Dp = Dp(Dimens.spacingHuge)
val SpacingHuge: Dp = Dp(Dimens.dimenI)
val CornerRadius: Dp = Dp(Dimens.cornerRadius)
val BannerIconSize: Dp = Dp(Dimens.iconBoxSize)
val EditIconSize: Dp = Dp(Dimens.iconSize)

val ColorAccent: Color = Color(ColorPalette.accent.toULong())
val ColorContent: Color = Color(ColorPalette.textPrimary.toULong())
val ColorPlaceholder: Color = Color(ColorPalette.imagePlaceholder.toULong())
val ColorStatusBar: Color = Color(ColorPalette.statusBar.toULong())
val ColorSurface: Color = Color(ColorPalette.surface.toULong())

/** Colours of the sheets that follow a light or dark theme, as packed Color values. */
object Colors {
    @JvmField val contentOnLight: Long = ColorPalette.textPrimary
    @JvmField val secondaryContentOnLight: Long = ColorPalette.textSecondary
    @JvmField val contentOnDark: Long = ColorPalette.paletteZ
    @JvmField val locationIconTint: Long = ColorPalette.accent
    @JvmField val buttonBackgroundLight: Long = ColorPalette.buttonBackground
    @JvmField val buttonBackgroundDark: Long = ColorPalette.paletteZ
    @JvmField val buttonContentDark: Long = ColorPalette.textPrimary
    @JvmField val buttonDisabledDark: Long = ColorPalette.paletteY
}
