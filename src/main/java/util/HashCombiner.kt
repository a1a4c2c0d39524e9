package util

/**
 * Shared steps of the generated hashCode and message bodies: one field folded into a running
 * hash, and an id appended to a message prefix.
 */
object HashCombiner {

    /** (hash of value + acc) * factor, one step of a data-class hashCode. */
    @JvmStatic
    fun combine(value: Int, acc: Int, factor: Int): Int = (Integer.hashCode(value) + acc) * factor

    @JvmStatic
    fun hashStep(value: Int, acc: Int, factor: Int): Int = (Integer.hashCode(value) + acc) * factor

    /** The prefix followed by the id. */
    @JvmStatic
    fun combine(id: Int, prefix: String): String = prefix + id

    @JvmStatic
    fun withId(id: Int, prefix: String): String = prefix + id
}
