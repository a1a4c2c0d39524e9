package strings

/**
 * R8 outline of a generated toString's end: the last field appended, then the closing char.
 */
object HashCombiner {

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Int, end: Char): String =
        text.StringBuilders.appendAndBuild(builder, value, end)
}
