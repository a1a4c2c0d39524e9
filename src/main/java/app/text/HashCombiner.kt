package app.text

/** The last field and the closing character of a generated toString. */
object HashCombiner {
    @JvmStatic
    fun appendField(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()
}
