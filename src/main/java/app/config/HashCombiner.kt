package app.config

/**
 * Shared steps of generated hashCode/toString bodies: the last field and closing text of a
 * toString, one field folded into a running hash, and three strings joined.
 */
object HashCombiner {

    @JvmStatic
    fun finishToString(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun concat(sb: StringBuilder, value: Any?, end: String): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    /** (acc + hash of value) * factor. */
    @JvmStatic
    fun mixHash(acc: Int, factor: Int, value: Any?): Int = (acc + value.hashCode()) * factor
}
