package app.shared

/** One field folded into a running hash: (acc + hash of value) * factor. */
object HashCombiner {
    @JvmStatic
    fun combineLong(acc: Int, factor: Int, value: Any?): Int = (acc + value.hashCode()) * factor

    @JvmStatic
    fun combineInt(value: Any?, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}
