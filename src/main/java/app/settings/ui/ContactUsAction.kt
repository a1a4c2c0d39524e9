package app.settings.ui

/**
 * An entry of the contact-us list: what it opens.
 */
sealed interface ContactUsAction
