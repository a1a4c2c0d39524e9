package app.settings.ui

/**
 * The events of the settings screen.
 */
sealed interface SettingsEvent
