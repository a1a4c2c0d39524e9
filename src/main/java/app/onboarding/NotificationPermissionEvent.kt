package app.onboarding

/**
 * Asks the screen to request the notification permission.
 */
sealed interface NotificationPermissionEvent {
    data object Requested : NotificationPermissionEvent
}
