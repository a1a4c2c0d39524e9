@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST", "unused")

package app.collections

// kotlinx.collections.immutable list internals as the first commit calls them.

import kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator

// kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator(index, size)
internal typealias ListIteratorBase<T> = AbstractListIterator<T>

/** kotlinx.collections.immutable PersistentVectorIterator(root, tail, index, size, trieHeight). */
internal fun PersistentVectorIterator(index: Int, size: Int, depth: Int, root: Array<Any?>, tail: Array<Any?>): ListIterator<Any?> =
    kotlinx.collections.immutable.implementations.immutableList.PersistentVectorIterator(root, tail, index, size, depth)
