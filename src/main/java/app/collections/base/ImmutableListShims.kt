@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "unused")

package app.collections.base

// kotlinx.collections.immutable ImmutableList and its SubList as the first commit calls them.

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.internal.ListImplementation

typealias DataSource<E> = ImmutableList<E>

/** ImmutableList.SubList (private in the library): a view of [source] from [fromIndex] to [toIndex]. */
class PersistentSubList<E>(private val source: ImmutableList<E>, private val fromIndex: Int, private val toIndex: Int) :
    AbstractList<E>(), ImmutableList<E> {
    private var _size: Int = 0

    init {
        ListImplementation.checkRangeIndexes(fromIndex, toIndex, source.size)
        this._size = toIndex - fromIndex
    }

    override fun get(index: Int): E {
        ListImplementation.checkElementIndex(index, _size)
        return source[fromIndex + index]
    }

    override val size: Int get() = _size

    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
        ListImplementation.checkRangeIndexes(fromIndex, toIndex, this._size)
        return PersistentSubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
    }
}
