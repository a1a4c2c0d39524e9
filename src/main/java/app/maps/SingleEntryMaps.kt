package app.maps

// kotlin.collections.MapsKt (JVM) under the name the first commit calls: of = mapOf(pair), a
// singleton map.
object SingleEntryMaps {
    @JvmStatic
    fun <K, V> of(pair: Pair<K, V>): Map<K, V> = java.util.Collections.singletonMap(pair.first, pair.second)
}
