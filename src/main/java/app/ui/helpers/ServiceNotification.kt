package app.ui.helpers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import app.state2.NotificationText
import com.cyvinor.realtors.R

/**
 * The workers call the foreground notification as `AppHelpers.createServiceNotification`; it builds
 * what Context.createServiceNotification in AppHelpers.kt builds: the low-importance "Media's
 * Synchronization" channel, an ongoing service notification with the item's text, id 101.
 */
object AppHelpers {
    fun createServiceNotification(context: Context, item: NotificationText): ForegroundInfo {
        val channelId = "example_service"
        val channel = NotificationChannel(channelId, "Media's Synchronization", NotificationManager.IMPORTANCE_LOW)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        val intent = Intent(Intent.CATEGORY_LAUNCHER)
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(context, channelId)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setContentTitle(context.getString(R.string.mcdi_notificationtitle))
            .setContentIntent(pendingIntent)
            .setContentText(context.getString(item.messageRes))
            .build()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(101, notification, 0)
        }
    }
}
