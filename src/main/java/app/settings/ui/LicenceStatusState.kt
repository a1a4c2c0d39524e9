package app.settings.ui

/**
 * The settings licence card: shown with its chip, text and button (LicenceStatusViewState).
 */
internal sealed interface LicenceStatusState
