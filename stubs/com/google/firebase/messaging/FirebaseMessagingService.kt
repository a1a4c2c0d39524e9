// Stand-in for FirebaseMessagingService of firebase-messaging (not served): the service the
// manifest binds to com.google.firebase.MESSAGING_EVENT. Without Google's servers no message
// arrives; the app overrides onMessageReceived, which the real service calls for each data message.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
