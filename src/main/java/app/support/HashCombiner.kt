package app.support

/** Shared steps of generated hashCode/toString bodies (see app.config.HashCombiner). */
object HashCombiner {

    @JvmStatic
    fun appendLast(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()

    /** (acc + hash of value) * factor. */
    @JvmStatic
    fun combineHash(acc: Int, factor: Int, value: Any?): Int = (acc + value.hashCode()) * factor
}
