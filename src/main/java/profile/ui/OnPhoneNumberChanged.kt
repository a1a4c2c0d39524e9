/*
 * A MyProfileEvent carrying the new phone number as raw text.
 */
package profile.ui

data class OnPhoneNumberChanged(val phoneNumber: String) : MyProfileEvent
