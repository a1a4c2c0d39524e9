package textutil

/**
 * R8 outline of a generated toString's end: the last field appended, then the closing char.
 */
object TextCalls {

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Int, end: Char): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }
}
