package app.settings.ui

/**
 * The support chat link on contact us: shown (VisibleChatUrl) or absent.
 */
internal sealed interface ChatUrlState
