package app.settings.ui

/**
 * The support phone number on contact us: shown (VisiblePhoneNumber) or absent.
 */
internal sealed interface PhoneNumberState
