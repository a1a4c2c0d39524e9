// Stand-in for FirebaseCrashlytics (com.google.firebase:firebase-crashlytics, not served): the user
// id and the log lines a crash report would carry, kept in memory; nothing is sent.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    var userId: String? = null
        private set

    val logs = mutableListOf<String>()

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun log(message: String) {
        synchronized(logs) { logs.add(message) }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
