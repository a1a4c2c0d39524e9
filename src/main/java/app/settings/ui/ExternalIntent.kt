package app.settings.ui

/**
 * An intent the contact-us screen hands to the system: a URL, a mail address or a phone number.
 */
sealed interface ExternalIntent
