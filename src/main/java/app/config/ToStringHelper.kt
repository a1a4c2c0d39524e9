package app.config

/** The last field and the closing text of a generated toString. */
object ToStringHelper {

    @JvmStatic
    fun appendField(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun appendBooleanAndChar(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun appendIntAndSuffix(sb: StringBuilder, value: Any?, end: String): String = sb.append(value).append(end).toString()
}
