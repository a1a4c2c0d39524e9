package app.home2

/**
 * Opens the album with this local id (album details) from the home screen.
 */
data class IntMessage(val value: Int) : HomeEvent
