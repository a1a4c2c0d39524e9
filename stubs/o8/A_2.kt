// Stand-in for firebase-messaging's WakeLockHolder (package-private in
// com.google.firebase.messaging, so no app class can call it), as app.main.CompletionCallback
// kind 2 names it: b = completeWakefulIntent. Only the library's own copy of that listener releases
// FCM wake locks; nothing in the app builds CompletionCallback with kind 2, so this does nothing.
package o8

import android.content.Intent

object A_2 {
    @JvmStatic
    fun b(intent: Intent) = Unit
}
