package formatutil

/**
 * R8 outline of a generated toString's end: the last field appended, then the closing char.
 */
object FormatCalls {

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Boolean, end: Char): String =
        text.StringBuilders.appendAndBuild(builder, value, end)
}
