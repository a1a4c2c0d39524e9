package app.state2

import androidx.annotation.StringRes

/**
 * The text of a worker's foreground notification, as a string resource
 * (AppHelpers.createServiceNotification reads `messageRes`).
 */
data class NotificationText(@StringRes val messageRes: Int)
