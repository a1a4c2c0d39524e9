package prefs

import kotlinx.coroutines.flow.Flow

/**
 * The theme preferences the app host (app/compose/ScreenLambda) reads as
 * viewModel.themeSettings.holder.value: theme emits the night mode (main.OnThemeChanged applies it).
 */
interface ThemePrefs {
    val theme: Flow<Any?>
}

/** The theme preferences, opened on first use (holder.value). */
class ThemeSettings(val holder: Lazy<ThemePrefs>)
