package hashing

/** One field folded into a running hash: (acc + hash of value) * factor, value first. */
object HashCombiner {
    @JvmStatic
    fun combine(value: Any?, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}
