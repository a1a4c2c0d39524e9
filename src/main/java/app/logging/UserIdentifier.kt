/*
 * Tags crash and monitoring reports with the signed-in user, setting the user id in Firebase
 * Crashlytics and the id and email in Datadog.
 */
package app.logging

import android.content.Context
import app.util2.SessionProvider
import app.util2.UserProvider
import app.device.DeviceInfoHolder
import com.datadog.android.Datadog
import com.google.firebase.crashlytics.FirebaseCrashlytics

class UserIdentifier(
    val context: Context,
    val sessionProvider: SessionProvider,
    val userProvider: UserProvider,
    val environmentProvider: DeviceInfoHolder
) : AccountStoreHolder {

    override fun identify(userId: String, email: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
        // Datadog gets no name and no extra attributes, only the id and email.
        Datadog.setUserInfo(userId, null, email, emptyMap())
    }

}
