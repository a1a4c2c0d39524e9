// Stand-in for the RUM event model parts of the Datadog Android SDK (com.datadoghq:dd-sdk-android-rum,
// not served) that app/ui/support/ComposeUtils builds and reads, under their obfuscated q5 names:
// g_2 = Connectivity (status unboxed: 1 = CONNECTED, 2 = NOT_CONNECTED), r_2 = Interface,
// e_2 = Cellular, x_2 = the merged enum toJson holder (a = log source, b = RUM source, by unboxed
// value 1 to 6; m = action type, z = device type).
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

    /** ActionEvent.ActionType json names, by unboxed value 1 to 7. */
    @JvmStatic fun m(type: Int): String = when (type) {
        1 -> "custom"
        2 -> "click"
        3 -> "tap"
        4 -> "scroll"
        5 -> "swipe"
        6 -> "application_start"
        7 -> "back"
        else -> throw NullPointerException()
    }

    /** Device.Type json names, by unboxed value 1 to 7. */
    @JvmStatic fun z(type: Int): String = when (type) {
        1 -> "mobile"
        2 -> "desktop"
        3 -> "tablet"
        4 -> "tv"
        5 -> "gaming_console"
        6 -> "bot"
        7 -> "other"
        else -> throw NullPointerException()
    }
}

/** ResourceEvent.Method json names, by unboxed value 1 to 6. */
fun x_2.c(method: Int): String = when (method) {
    1 -> "POST"
    2 -> "GET"
    3 -> "HEAD"
    4 -> "PUT"
    5 -> "DELETE"
    6 -> "PATCH"
    else -> throw NullPointerException()
}
