package events

/** One-off requests from the main view model to MainActivity (handled by app.main2.MainEventHandler). */
sealed interface MainEvent

/** Check Play for an app update and start the flow. */
data object UpdateEvent : MainEvent

/** Switch the activity resources to this language. */
data class LocaleEvent(val language: String) : MainEvent

/** Run onGranted once the permission is held, asking for it with requestCode first if needed. */
data class PermissionEvent(
    val permission: String,
    val requestCode: Int,
    val onGranted: () -> Unit,
    val onDenied: () -> Unit,
) : MainEvent
