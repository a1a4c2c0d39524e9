// collection.KeyIterator = androidx.collection's ArraySet element iterator.
package collection

import androidx.collection.ArraySet

@Suppress("FunctionName")
fun KeyIterator(set: ArraySet<*>): Iterator<Any?> = set.iterator()
