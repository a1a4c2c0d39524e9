package items

/** One item of a values.ValueSource; a fixed one alone makes the source complete. */
interface ValueItem {
    fun isFixed(): Boolean
}
