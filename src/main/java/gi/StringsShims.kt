package gi

// gi = kotlin.text: j = StringsKt; k0 = isBlank, called on a nullable string (true for null too).
object j {
    @JvmStatic
    fun k0(text: CharSequence?): Boolean = text.isNullOrBlank()

    // b0 = contains(other, ignoreCase).
    @JvmStatic
    fun b0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    // h0 = indexOf$default(char, startIndex, ignoreCase = false); bit 2 of defaults leaves startIndex at 0.
    @JvmStatic
    fun h0(text: CharSequence, char: Char, startIndex: Int, defaults: Int): Int =
        text.indexOf(char, if (defaults and 2 != 0) 0 else startIndex)

    // e0 = endsWith(char); f0 = lastIndex.
    @JvmStatic
    fun e0(text: CharSequence, char: Char): Boolean = text.endsWith(char)

    @JvmStatic
    fun f0(text: CharSequence): Int = text.lastIndex
}
