package app.settings.ui

/** User clicked on the phone number contact option */
internal data class OnPhoneNumberClicked(val number: String) : ContactUsEvent
