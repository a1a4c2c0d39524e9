package app.strings

// Readable renames of kotlin.text StringsKt functions used by the first commit.

object StringSearch {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
}

object StringPrefixes {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
