package app.http.internal

// Stands in for okhttp3.Headers.Companion's private checkName / checkValue (okhttp 4.12 does not
// expose them), with the same rules and messages.

object HeaderChecks {
    @JvmStatic fun checkName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            require(c in '\u0021'..'\u007e') { okhttp3.internal.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name) }
        }
    }

    @JvmStatic fun checkValue(value: String, name: String) {
        for (i in value.indices) {
            val c = value[i]
            require(c == '\t' || c in '\u0020'..'\u007e') {
                okhttp3.internal.format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                    (if (okhttp3.internal.isSensitiveHeader(name)) "" else ": $value")
            }
        }
    }
}
