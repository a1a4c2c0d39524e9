package app.settings.ui

/**
 * Nothing is shown while the settings state loads.
 */
internal data object SettingsLoadingState : SettingsUiState
