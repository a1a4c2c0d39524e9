/*
 * A MyProfileEvent carrying the new last name as entered text.
 */
package profile.ui

data class OnLastnameChanged(val lastname: String) : MyProfileEvent
