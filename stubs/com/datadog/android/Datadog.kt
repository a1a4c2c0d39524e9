// Stand-in for the Datadog facade's user info of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android, not served): the user set for the events, kept in memory.
package com.datadog.android

object Datadog {
    @JvmStatic
    var userInfo: Map<String, Any?> = emptyMap()
        private set

    @JvmStatic
    fun setUserInfo(id: String? = null, name: String? = null, email: String? = null, extraInfo: Map<String, Any?> = emptyMap()) {
        userInfo = extraInfo + mapOf("id" to id, "name" to name, "email" to email)
    }
}
