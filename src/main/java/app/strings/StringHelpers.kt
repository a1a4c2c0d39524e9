package app.strings

/** Shared steps of generated hashCode/toString bodies (as app.support.HashCombiner), String-ended. */
object StringHelpers {
    /** (acc + hash of value) * factor. */
    @JvmStatic
    fun combineString(acc: Int, factor: Int, value: String?): Int = (acc + value.hashCode()) * factor

    @JvmStatic
    fun appendLast(sb: StringBuilder, value: Any?, end: String): String = sb.append(value).append(end).toString()
}
