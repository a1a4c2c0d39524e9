package app.settings.ui

/** User clicked on the Help Center link */
internal data class OnHelpClicked(
  val url: String
) : SettingsEvent
