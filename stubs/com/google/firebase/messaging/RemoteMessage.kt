// Stand-in for RemoteMessage of firebase-messaging (not served): a message built from its Bundle,
// as the real RemoteMessage(Bundle) is; data is its string entries less the keys the transport
// adds (google.*, gcm.*, from, message_type, collapse_key), as the real getData() leaves them out.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    val data: Map<String, String> by lazy {
        bundle.keySet()
            .filterNot { key ->
                key.startsWith("google.") || key.startsWith("gcm.") ||
                    key == "from" || key == "message_type" || key == "collapse_key"
            }
            .mapNotNull { key -> (bundle.get(key) as? String)?.let { key to it } }
            .toMap()
    }
}
