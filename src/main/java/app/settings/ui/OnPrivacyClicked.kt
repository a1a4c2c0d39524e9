package app.settings.ui

/** User clicked on the Privacy Policy link */
internal data class OnPrivacyClicked(
  val urls: Map<String, String?>
) : SettingsEvent
