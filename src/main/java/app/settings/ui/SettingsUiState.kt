package app.settings.ui

/**
 * The settings screen's state: loading, or the list of entries (SettingsSuccessState).
 */
internal sealed interface SettingsUiState
