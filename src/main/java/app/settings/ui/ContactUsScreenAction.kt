package app.settings.ui

/** Contact Us action that opens the in-app Contact Us screen. */
internal data object ContactUsScreenAction : ContactUsAction
