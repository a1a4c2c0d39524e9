package profile.ui

/**
 * The country picker dialog is shown. useDetected is true when it picks the phone number's
 * country, which it starts on; otherwise it picks the profile country.
 */
data class CountryPickerVisible(val useDetected: Boolean) : ProfileEvent
