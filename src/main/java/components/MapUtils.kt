package components

/**
 * One-entry maps, as the analytics properties are built.
 */
object MapUtils {
    @JvmStatic
    fun <K, V> mapOfPair(key: K, value: V): Map<K, V> = mapOf(key to value)
}
