// Stand-in for RemoteConfigManager of firebase-perf (not served): only the success callback of its
// Remote Config fetch, as app/address/SuccessForwarder's last kind forwards a Boolean result to it.
package com.google.firebase.perf.config

class RemoteConfigManager {
    /** Whether the last fetch-and-activate reported new values; null until one finished. */
    var lastFetchActivated: Boolean? = null
        private set

    companion object {
        @JvmStatic
        fun b(manager: RemoteConfigManager, activated: Boolean?) {
            manager.lastFetchActivated = activated
        }
    }
}
