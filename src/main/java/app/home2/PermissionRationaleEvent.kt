package app.home2

/** The licence status was clicked: opens the paywall, subscription management or its URL. */
data object PermissionRationaleEvent : HomeEvent
