package app.hashing

/** One boolean field folded into a running hash: (acc + hash of value) * factor. */
object BooleanHashCombiner {
    @JvmStatic
    fun combineHash(acc: Int, factor: Int, value: Any?): Int = (acc + value.hashCode()) * factor
}
