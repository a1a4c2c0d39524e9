// Stand-in for NotificationParams of firebase-messaging (not served), obfuscated M8.a_2: g(extras)
// = isNotification, true when "gcm.n.e" (or its old "gcm.notification.e" form) is "1".
package M8

import android.os.Bundle

object a_2 {
    @JvmStatic
    fun g(data: Bundle): Boolean =
        "1" == data.getString("gcm.n.e") || "1" == data.getString("gcm.notification.e")
}
