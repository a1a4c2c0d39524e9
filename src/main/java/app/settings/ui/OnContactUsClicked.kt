package app.settings.ui

/** User clicked the Contact Us link */
internal data class OnContactUsClicked(
  val action: ContactUsAction
) : SettingsEvent
