package app.outline

/**
 * Shared helpers that app.util3.DataHolder calls: a two-part string join, and the ordinal of an
 * unboxed enum value (stored as ordinal + 1, 0 being null).
 */
object Outlines {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1
}
