package app.album2

/** The album list was refreshed by a swipe (tracked as Refresh Swipe Done). */
data object PermissionSuccessEvent : FocusViews
