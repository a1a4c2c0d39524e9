package app.home2

/** The album list was pulled to refresh. */
data object PermissionRequestEvent : HomeEvent
