package app.settings.ui

/** User clicked on one of the licence status buttons. */
internal data class OnLicenceStatusButtonClicked(
  val buttonType: LicenceButtonType,
  val licenceStatusTrackingValue: String
) : SettingsEvent
