package app.album2

/** The subscription status was clicked on the homepage (tracked as Subscription Status Clicked). */
data object PermissionRetryNav : FocusViews
