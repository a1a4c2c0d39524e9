// Obfuscated androidx.collection names (collection 1.4.4) as the Room relation code calls them.
package k0

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray

typealias s_2<V> = LongSparseArray<V>
typealias e_2<K, V> = ArrayMap<K, V>

/** LongSparseArray() through the default-arguments constructor the code calls with null. */
@Suppress("UNUSED_PARAMETER")
fun <V> s_2(marker: Any?): LongSparseArray<V> = LongSparseArray()

/** LongSparseArray.get */
fun <V> LongSparseArray<V>.b(key: Long): V? = get(key)

/** LongSparseArray.indexOfKey */
fun LongSparseArray<*>.c(key: Long): Int = indexOfKey(key)

/** LongSparseArray.isEmpty */
fun LongSparseArray<*>.d(): Boolean = isEmpty()

/** LongSparseArray.keyAt */
fun LongSparseArray<*>.e(index: Int): Long = keyAt(index)

/** LongSparseArray.put */
fun <V> LongSparseArray<V>.f(key: Long, value: V) = put(key, value)

/** LongSparseArray.size */
fun LongSparseArray<*>.h(): Int = size()

/** ArrayMap.keyAt */
fun <K, V> ArrayMap<K, V>.g(index: Int): K = keyAt(index)

/** ArrayMap.valueAt */
fun <K, V> ArrayMap<K, V>.j(index: Int): V = valueAt(index)
