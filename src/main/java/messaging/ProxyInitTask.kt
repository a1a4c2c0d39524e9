package messaging

import android.app.NotificationManager
import android.content.Context
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Firebase Messaging's proxy notification set-up (ProxyNotificationInitializer), kind 0: hands the
 * app's notifications to Play services when delegation is enabled (or takes them back), records
 * that it ran in the messaging preferences, and completes the task.
 */
class ProxyInitTask(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val task: TaskCompletionSource<Void>,
    @JvmField val enable: Boolean,
) : Runnable {
    override fun run() {
        try {
            val notificationManager = context.getSystemService(NotificationManager::class.java)!!
            if (enable) {
                notificationManager.notificationDelegate = "com.google.android.gms"
            } else if ("com.google.android.gms" == notificationManager.notificationDelegate) {
                notificationManager.notificationDelegate = null
            }
            (context.applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                .edit().putBoolean("proxy_notification_initialized", true).apply()
        } finally {
            task.trySetResult(null)
        }
    }
}
