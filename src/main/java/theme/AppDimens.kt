package theme

import app.theme.Dimens
import androidx.compose.ui.unit.Dp

/**
 * Spacing and sizes by meaning, as the screens read them (Dp as Float, like Dimens). The values are
 * chosen: each takes the Dimens value of the same role.
 */
object AppDimens {
    @JvmField val spacingTiny: Float = Dimens.dimenA
    @JvmField val spacingXSmall: Float = Dimens.spacingXSmall
    @JvmField val spacingSmall: Float = Dimens.spacingSmall
    @JvmField val spacingMedium: Float = Dimens.spacingMedium
    @JvmField val spacingLarge: Float = Dimens.spacingLarge
    @JvmField val spacingXLarge: Float = Dimens.spacingXLarge
    @JvmField val itemSpacing: Float = Dimens.itemSpacing
    @JvmField val iconGap: Float = Dimens.iconSpacing
    @JvmField val iconPadding: Float = Dimens.iconPadding
    @JvmField val cardPadding: Float = Dimens.cardPadding
    @JvmField val overlayPadding: Float = Dimens.spacingSmall
    @JvmField val pagerPadding: Float = Dimens.pagerPadding
    @JvmField val cornerRadius: Float = Dimens.cornerRadius
    @JvmField val textSize: Long = Dimens.bodyTextSize
}

/** The media feedback sheet's padding and close-icon size. */
object Dimensions {
    val sheetPadding: Dp = app.theme.compose.Dimens.dimenF
    val iconSize: Dp = app.theme.compose.Dimens.iconSize
}
