package app.theme.compose

import androidx.compose.ui.graphics.Color

/**
 * theme.AppColors with Compose types, for the screens written against Color (the sheets and the
 * splash of app/shared/AbstractClientBase): each member reads the packed value of the same name there.
 */
object AppColors {
    val titleText: Color get() = Color(theme.AppColors.titleText.toULong())
    val contentPrimary: Color get() = Color(theme.AppColors.contentPrimary.toULong())
    val accent: Color get() = Color(theme.AppColors.accent.toULong())
    val buttonBackground: Color get() = Color(theme.AppColors.buttonBackground.toULong())
    val buttonContent: Color get() = Color(theme.AppColors.buttonContent.toULong())
    val disabledButton: Color get() = Color(theme.AppColors.disabledButton.toULong())
    val gradientStart: Color get() = Color(theme.AppColors.gradientStart.toULong())
    val background: Color get() = Color(theme.AppColors.background.toULong())
    val surface: Color get() = Color(theme.AppColors.surface.toULong())
    val cardBackground: Color get() = Color(theme.AppColors.cardBackground.toULong())
}
