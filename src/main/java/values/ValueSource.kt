package values

/** A list of value items (ManagedComponent type 4) and whether it is complete. */
interface ValueSource {
    fun getItems(): List<*>

    fun isComplete(): Boolean
}
