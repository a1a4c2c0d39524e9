package app.logging

import M.d_2
import R.g_2
import android.content.Context
import app.util2.SessionProvider
import app.util2.UserProvider
import device.DeviceInfoHolder
import upload.h_2
import z4.b_2

class UserIdentifier(
    val context: Context,
    val sessionProvider: SessionProvider,
    val userProvider: UserProvider,
    val environmentProvider: DeviceInfoHolder
) : AccountStoreHolder {

    /**
     * Sends userId to two reporting calls. Only the second call also gets the email.
     */
    override fun identify(userId: String, email: String) {
        val crashCore = g_2.A().a
        crashCore.o.a_4.a(d_2(7, crashCore, userId))
        val sdk: h_2 = b_2.a
        val extraInfo = Ph.g_2.a
        b_2.a.b(w5.g_2(userId, null, email, extraInfo))
    }

}
