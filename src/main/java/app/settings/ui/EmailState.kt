package app.settings.ui

/**
 * The support e-mail on contact us: shown (VisibleEmail) or absent.
 */
internal sealed interface EmailState
