package app.settings.ui

/** User clicked on the Terms of Service link */
internal data class OnTermsClicked(
  val urls: Map<String, String?>
) : SettingsEvent
