package app.settings.ui

/** User clicked to copy the support phone number */
internal data class OnPhoneNumberCopyClicked(val number: String) : ContactUsEvent
