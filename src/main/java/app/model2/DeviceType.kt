package app.model2

import app.checks.EnumChecks

// R8 enum unboxing of the RUM device type that Device keeps as an Int: MOBILE = 1, DESKTOP = 2,
// TABLET = 3, TV = 4, GAMING_CONSOLE = 5, BOT = 6, OTHER = 7 (0 stands for null).

/** The non-null check of the type parameter. */
fun EnumChecks.requireType(type: Int, paramName: String) {
    if (type == 0) throw NullPointerException("Parameter specified as non-null is null: $paramName")
}

/** The enum name of an unboxed device type, as its toString prints it. */
object AccessTokenStore {
    @JvmStatic
    fun typeName(type: Int): String = when (type) {
        1 -> "MOBILE"
        2 -> "DESKTOP"
        3 -> "TABLET"
        4 -> "TV"
        5 -> "GAMING_CONSOLE"
        6 -> "BOT"
        7 -> "OTHER"
        else -> "null"
    }
}
