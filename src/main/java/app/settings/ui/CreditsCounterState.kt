package app.settings.ui

/**
 * The credits counter in the settings licence card.
 */
internal sealed interface CreditsCounterState
