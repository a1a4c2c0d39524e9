package app.format

/** Turns a value into its text, or null (DataHolder chains a ValueMapper before one). */
interface ValueFormatter {
    fun format(value: Any?): String?
}
