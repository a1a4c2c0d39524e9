package app.album2

/** The homepage was shown, with or without albums (tracked as the Homepage screen). */
data class PermissionDialogEvent(val isEmpty: Boolean) : FocusViews
