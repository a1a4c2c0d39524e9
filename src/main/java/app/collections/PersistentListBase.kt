/*
 * Fixes membership and iteration for persistent lists: contains and containsAll reduce to indexOf,
 * both no-argument iterator forms start listIterator at zero, and subList wraps this list in a
 * PersistentSubList.
 */
package app.collections

import app.collections.base.DataSource
import app.collections.base.PersistentSubList

internal abstract class PersistentListBase<E> : AbstractList<E>(), DataSource<E> {

    final override fun contains(element: E): Boolean = indexOf(element) != -1
    final override fun containsAll(elements: Collection<E>): Boolean = elements.all { contains(it) }
    final override fun iterator(): Iterator<E> = listIterator(0)
    final override fun listIterator(): ListIterator<E> = listIterator(0)
    final override fun subList(fromIndex: Int, toIndex: Int): DataSource<E> =
        PersistentSubList(this, fromIndex, toIndex)
}
