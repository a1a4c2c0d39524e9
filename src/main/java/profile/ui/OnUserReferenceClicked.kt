/*
 * A MyProfileEvent carrying the reference string, which here is non-null.
 */
package profile.ui

data class OnUserReferenceClicked(val reference: String) : MyProfileEvent
