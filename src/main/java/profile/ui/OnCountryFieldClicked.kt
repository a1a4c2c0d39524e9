package profile.ui

/**
 * A country field was clicked: the profile country's, or the phone number's when forPhoneNumber is
 * true. The view model shows the country picker for it.
 */
data class OnCountryFieldClicked(val forPhoneNumber: Boolean) : MyProfileEvent
