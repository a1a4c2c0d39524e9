// Stand-in for DatadogContext and UserInfo of the Datadog Android SDK
// (com.datadoghq:dd-sdk-android, not served), as app/util2/MediaHelper reads them.
package app.monitoring

class DatadogContext

data class UserData(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val additionalProperties: Map<String, Any?> = emptyMap()
) {
    companion object {
        @JvmField
        val reservedKeys: Set<String> = setOf("id", "name", "email")
    }
}

/** MutableUserInfoProvider of the Datadog Android SDK 1.x (its no-op is merged into app/util2/ImageHelper). */
interface UserInfoProvider {
    fun onUserData(bundle: UserData)

    fun createUserData(): UserData
}
