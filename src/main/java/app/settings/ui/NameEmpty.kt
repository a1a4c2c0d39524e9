package app.settings.ui

/**
 * No support phone number in the workspace's contact details.
 */
internal data object NameEmpty : PhoneNumberState
