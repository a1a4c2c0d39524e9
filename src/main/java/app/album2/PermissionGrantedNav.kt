package app.album2

/** The settings picto of the homepage was clicked (tracked as Settings Picto Clicked). */
data object PermissionGrantedNav : FocusViews
