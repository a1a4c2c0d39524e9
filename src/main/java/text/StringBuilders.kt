// Outlined StringBuilder tail the toString methods share (R8 outlining): append the last value and
// the closing character, then build.
package text

object StringBuilders {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}
