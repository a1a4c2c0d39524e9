// Stand-in for FirebaseRemoteConfig and FirebaseRemoteConfigSettings (com.google.firebase:firebase-config,
// not served). It answers as the real client does without its server: settings are kept, a fetch
// fails (no project to reach) and every string reads as the default value "".
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    @Volatile
    var info: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        info = settings
        return Tasks.forResult(null)
    }

    /** No Firebase project is reachable here, so the fetch fails as the real one does offline. */
    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(FirebaseRemoteConfigClientException("The client had an error while calling the backend!"))

    fun getString(key: String): String = DEFAULT_VALUE_FOR_STRING

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigSettings private constructor(builder: Builder) {
    val minimumFetchIntervalInSeconds: Long = builder.minimumFetchInterval

    class Builder {
        internal var minimumFetchInterval: Long = 43_200L

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder {
            require(duration >= 0) {
                "Minimum interval between fetches has to be a non-negative number. $duration is an invalid argument"
            }
            minimumFetchInterval = duration
            return this
        }

        fun build() = FirebaseRemoteConfigSettings(this)
    }
}

class FirebaseRemoteConfigClientException(message: String) : Exception(message)
