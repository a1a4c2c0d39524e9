package theme

import app.theme.ColorPalette

/**
 * The app's colours by meaning, as the screens read them (packed Color values, like ColorPalette).
 * The values are chosen: each meaning takes the ColorPalette colour of the same role (dark text
 * paletteC, grey text paletteD, blue accent paletteP, light grounds paletteF, white surfaces
 * paletteZ, lines paletteE, green success paletteR, red danger paletteG).
 */
object AppColors {
    @JvmField val textPrimary: Long = ColorPalette.textPrimary
    @JvmField val titleText: Long = ColorPalette.textPrimary
    @JvmField val contentPrimary: Long = ColorPalette.textPrimary
    @JvmField val textSecondary: Long = ColorPalette.textSecondary
    @JvmField val textPlaceholder: Long = ColorPalette.placeholder
    @JvmField val placeholder: Long = ColorPalette.placeholder
    @JvmField val iconSecondary: Long = ColorPalette.iconSecondary
    @JvmField val iconTint: Long = ColorPalette.iconTint
    @JvmField val countZero: Long = ColorPalette.textSecondary
    @JvmField val countPositive: Long = ColorPalette.paletteR

    /** Filled buttons put textPrimary on primary (AppButton, SimpleButton), so primary is a light colour. */
    @JvmField val primary: Long = ColorPalette.paletteN
    @JvmField val accent: Long = ColorPalette.accent
    @JvmField val Accent: Long = ColorPalette.accent
    @JvmField val buttonBackground: Long = ColorPalette.buttonBackground
    @JvmField val buttonContent: Long = ColorPalette.buttonContent
    @JvmField val buttonDisabledBackground: Long = ColorPalette.paletteE
    @JvmField val disabledButton: Long = ColorPalette.paletteE
    @JvmField val gradientStart: Long = ColorPalette.paletteP
    @JvmField val gradientEnd: Long = ColorPalette.paletteA
    @JvmField val topBarPrimary: Long = ColorPalette.paletteP
    @JvmField val topBarSecondary: Long = ColorPalette.paletteA

    @JvmField val background: Long = ColorPalette.background
    @JvmField val neutralBackground: Long = ColorPalette.background
    @JvmField val pagerBackground: Long = ColorPalette.background
    @JvmField val chipBackground: Long = ColorPalette.background
    @JvmField val iconBackground: Long = ColorPalette.iconBackground
    @JvmField val surface: Long = ColorPalette.surface
    @JvmField val cardBackground: Long = ColorPalette.cardBackground
    @JvmField val sheetBackground: Long = ColorPalette.surface
    @JvmField val barBackground: Long = ColorPalette.surface
    @JvmField val toolbarBackground: Long = ColorPalette.surface
    @JvmField val light: Long = ColorPalette.paletteZ
    @JvmField val onBadge: Long = ColorPalette.paletteZ
    @JvmField val badgeBackground: Long = ColorPalette.accent
    @JvmField val overlay: Long = ColorPalette.paletteBlack

    @JvmField val border: Long = ColorPalette.border
    @JvmField val divider: Long = ColorPalette.divider

    @JvmField val success: Long = ColorPalette.paletteR
    @JvmField val successLight: Long = ColorPalette.paletteS
    @JvmField val successBackground: Long = ColorPalette.paletteT
    @JvmField val danger: Long = ColorPalette.paletteG
    @JvmField val dangerLight: Long = ColorPalette.paletteU
}
