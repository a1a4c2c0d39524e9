package app.hashing

/** One field folded into a running hash: (acc + hash of value) * factor. */
object HashCombiner {
    @JvmStatic
    fun combine(acc: Int, factor: Int, value: Any?): Int = (acc + value.hashCode()) * factor
}
