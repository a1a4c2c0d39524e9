// Stand-in for FirebaseMessaging of firebase-messaging (not served): l = its transportFactory
// provider, which gives null until a transport is set up, as app/util6/AppUtils reads it.
package com.google.firebase.messaging

import com.google.firebase.inject.Provider

class FirebaseMessaging {
    companion object {
        @JvmField
        var l: Provider<Any?> = Provider { null }
    }
}
