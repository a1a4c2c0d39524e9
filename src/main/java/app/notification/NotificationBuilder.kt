package app.notification

// androidx.core NotificationCompat.Builder as the first commit fills it (app.ui.helpers.AppHelpers
// createServiceNotification): its fields set directly, the notification's icon and flags on `notification`;
// build() hands them to NotificationCompat.Builder, whose own fields are package-private.

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

class NotificationBuilder(private val context: Context, private val channelId: String) {
    /** Holds the small icon and the flags until build(). */
    val notification: Notification = Notification()

    var priority: Int = NotificationCompat.PRIORITY_DEFAULT

    var category: String? = null

    var contentTitle: CharSequence? = null

    var contentText: CharSequence? = null

    var contentIntent: PendingIntent? = null

    /** Sets or clears the given bits of the notification's flags. */
    fun setFlag(mask: Int, value: Boolean) {
        if (value) {
            notification.flags = notification.flags or mask
        } else {
            notification.flags = notification.flags and mask.inv()
        }
    }

    fun build(): Notification {
        val built = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setPriority(priority)
            .setCategory(category)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .build()
        built.flags = built.flags or notification.flags
        return built
    }

    companion object {
        /** NotificationCompat.Builder.limitCharSequenceLength: at most 5120 characters. */
        @JvmStatic fun limitLength(text: CharSequence?): CharSequence? {
            if (text == null) return null
            return if (text.length > 5120) text.subSequence(0, 5120) else text
        }
    }
}
