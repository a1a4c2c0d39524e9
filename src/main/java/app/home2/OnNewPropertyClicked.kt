/*
 * Home event for the new-property action, carrying the current licence status.
 */
package app.home2

data class OnNewPropertyClicked(val licenceStatus: String) : HomeEvent
