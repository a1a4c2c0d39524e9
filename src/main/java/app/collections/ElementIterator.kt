/*
 * Walks a list either over an array buffer or over a single element, keeping the cursor in the
 * inherited index and the bounds in the inherited size. The kind field records which constructor
 * ran, and each call casts data back to the array or the element to match it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections

import java.util.NoSuchElementException

internal class ElementIterator<T> : ListIteratorBase<T> {
    // 0: iterates over an array buffer, 1: iterates over a single element
    private val kind: Int
    private val data: Any?

    constructor(index: Int, size: Int, buffer: Array<T>) : super(index, size) {
        kind = 0
        data = buffer
    }

    constructor(element: T, index: Int) : super(index, 1) {
        kind = 1
        data = element
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T =
        when (kind) {
            0 -> {
                if (!hasNext()) throw NoSuchElementException()
                val i = index
                index++
                (data as Array<T>)[i]
            }
            else -> {
                if (!hasNext()) throw NoSuchElementException()
                index++
                data as T
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): T =
        when (kind) {
            0 -> {
                if (!hasPrevious()) throw NoSuchElementException()
                // Pre-decrement, because the element before the cursor sits at the new index:
                // moving back from cursor 3 reads slot 2.
                val i = --index
                (data as Array<T>)[i]
            }
            else -> {
                if (!hasPrevious()) throw NoSuchElementException()
                index--
                data as T
            }
        }
}
