/*
 * A MyProfileEvent carrying the new first name as entered text.
 */
package profile.ui

data class OnFirstnameChanged(val firstname: String) : MyProfileEvent
