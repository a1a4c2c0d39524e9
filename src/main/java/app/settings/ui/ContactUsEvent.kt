package app.settings.ui

/**
 * The events of the contact-us screen (mail, phone, copy).
 */
sealed interface ContactUsEvent
