package app.album2

/**
 * The homepage's tracking events; the home view model maps each one to a single analytics event.
 */
sealed interface FocusViews
