/*
 * Writes a string as a quoted JSON literal. Each character code below the table size is looked up
 * in a table of replacement strings, where null means the character is copied as is; the table
 * covers quotes, backslashes and control characters.
 */
package json.stream

/**
 * Internal JSON escaper.
 */
internal object JsonEscaper {
    @JvmField
    val ESCAPE_TABLE: Array<String?> = arrayOfNulls<String?>(0x5d).also {
        for (c in 0x00..0x1f) {
            val c1 = c and 0xf
            val c2 = (c shr 4) and 0xf
            it[c] = "\\u${(c shr 12).toHexChar()}${(c shr 8).toHexChar()}${c2.toHexChar()}${c1.toHexChar()}" /* \\u00XY */
        }
        it['"'.code] = "\\\""
        it['\\'.code] = "\\\\"
        it['\t'.code] = "\\t"
        it['\b'.code] = "\\b" // 0x08
        it['\n'.code] = "\\n" // 0x0a
        it['\r'.code] = "\\r" // 0x0d
        it['\u000C'.code] = "\\f" // 0x0c
    }

    fun Int.toHexChar(): Char {
        val i = this and 0xF
        return (if (i < 10) i + '0'.code else i - 10 + 'a'.code).toChar()
    }

    // 1 for control characters, otherwise the letter that follows the backslash
    @JvmField
    val ESCAPE_MARKERS: ByteArray = ByteArray(ESCAPE_TABLE.size).also {
        for (c in 0x00..0x1f) {
            it[c] = 1
        }
        it['"'.code] = '"'.code.toByte()
        it['\\'.code] = '\\'.code.toByte()
        it['\t'.code] = 't'.code.toByte()
        it['\b'.code] = 'b'.code.toByte()
        it['\n'.code] = 'n'.code.toByte()
        it['\r'.code] = 'r'.code.toByte()
        it['\u000C'.code] = 'f'.code.toByte()
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun StringBuilder.escapeTo(value: String) {
        val sb = this
        sb.append('\"')

        var lastPos = 0
        for (idx in value.indices) {
            val c = value[idx]
            // Codes at or beyond the table size are never escaped. Runs of unescaped characters
            // are copied with one append each.
            if (c.code < ESCAPE_TABLE.size && ESCAPE_TABLE[c.code] != null) {
                sb.append(value, lastPos, idx)
                sb.append(ESCAPE_TABLE[c.code])
                lastPos = idx + 1
            }
        }
        // `lastPos` stays 0 only when nothing was escaped, and then the whole value is appended at
        // once. For a"b, the code appends a, then the escape for the quote, then the tail b.
        if (lastPos != 0) {
            sb.append(value, lastPos, value.length)
        } else {
            sb.append(value)
        }

        sb.append('\"')
    }
}
