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

/** The app's theme: the light mode CyvinorApplication sets at start (night mode 1, MODE_NIGHT_NO); no setting changes it. */
object AppThemePrefs : ThemePrefs {
    override val theme: Flow<Any?> = kotlinx.coroutines.flow.flowOf(1)
}
