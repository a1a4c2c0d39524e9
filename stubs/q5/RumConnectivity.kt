// Stand-in for the RUM event model parts of the Datadog Android SDK (com.datadoghq:dd-sdk-android-rum,
// not served) that app/ui/support/ComposeUtils builds and reads, under their obfuscated q5 names:
// g_2 = Connectivity (status unboxed: 1 = CONNECTED, 2 = NOT_CONNECTED), r_2 = Interface,
// e_2 = Cellular, x_2 = the merged enum toJson holder (a = log source, b = RUM source, by unboxed
// value 1 to 6).
package q5

data class g_2(val status: Int, val interfaces: List<r_2>, val cellular: e_2?)

enum class r_2 {
    BLUETOOTH,
    CELLULAR,
    ETHERNET,
    WIFI,
    WIMAX,
    MIXED,
    OTHER,
    UNKNOWN,
    NONE,
}

data class e_2(val technology: String?, val carrierName: String?)

object x_2 {
    @JvmStatic fun a(source: Int): String = app.rum.SourceNames.jsonName(source)

    @JvmStatic fun b(source: Int): String = app.rum.SourceNames.jsonName(source)
}

/** x_2.k: the RUM device type's JSON name by unboxed value 1 to 7 (DeviceType). */
fun x_2.k(type: Int): String = when (type) {
    1 -> "mobile"
    2 -> "desktop"
    3 -> "tablet"
    4 -> "tv"
    5 -> "gaming_console"
    6 -> "bot"
    7 -> "other"
    else -> throw NullPointerException()
}
