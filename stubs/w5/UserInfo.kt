// Stand-in for UserInfo of the Datadog Android SDK v2 (com.datadoghq:dd-sdk-android-core, not served),
// obfuscated w5.g_2: a = id, b = name, c = email, d = the other properties, a() = hasUserData;
// e = the reserved property names (RESERVED_PROPERTIES), which app.model2.PaywallScreensKt's
// parseUserInfo keeps out of the other properties.
package w5

data class g_2(
    @JvmField val a: String?,
    @JvmField val b: String?,
    @JvmField val c: String?,
    @JvmField val d: Map<String, Any?>,
) {
    /** Whether any of the user's fields or properties is set. */
    fun a(): Boolean = a != null || b != null || c != null || d.isNotEmpty()

    companion object {
        @JvmField val e: Array<String> = arrayOf("id", "name", "email")
    }
}
