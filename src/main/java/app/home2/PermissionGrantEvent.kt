package app.home2

/** The home screen was shown; [granted] tells the tracking whether the album list is empty. */
data class PermissionGrantEvent(val granted: Boolean) : HomeEvent
