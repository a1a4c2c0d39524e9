package app.home2

/** The settings picto was clicked: opens the settings screen. */
data object PermissionDeniedEvent : HomeEvent
