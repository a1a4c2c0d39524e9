package app.settings.ui

/** User clicked to copy the support email */
internal data class OnEmailCopyClicked(val email: String) : ContactUsEvent
