@file:Suppress("ClassName", "unused")

package mi

// mi = kotlinx.collections.immutable.implementations.immutableMap (internal classes, seen here
// through their public interfaces): c_2 = PersistentHashMap (a PersistentMap), d_2 =
// PersistentHashMapBuilder (a PersistentMap.Builder).

import kotlinx.collections.immutable.PersistentMap

typealias c_2<K, V> = PersistentMap<K, V>
typealias d_2<K, V> = PersistentMap.Builder<K, V>

/** PersistentMap.Builder.build(). */
fun <K, V> PersistentMap.Builder<K, V>.f(): PersistentMap<K, V> = build()
