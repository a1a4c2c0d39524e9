/*
 * Iterates ints from either an IntArray or a QuickEditViewState, picked by the constructor used.
 * sourceType records which one, and hasNext and nextInt cast source to match while advancing the
 * shared position.
 */
package app.arrays.iterators

import editor.QuickEditViewState

class IntArrayIterator : IntIterator {

    /**
     * 0 means source is an IntArray and 1 means a QuickEditViewState; any other value takes the
     * view-state branch.
     */
    val sourceType: Int
    val source: Any
    var position: Int = 0

    constructor(array: IntArray) : super() {
        source = array
        sourceType = 0 // array of int
    }

    constructor(queue: QuickEditViewState) : super() {
        source = queue
        sourceType = 1
    }

    override operator fun hasNext(): Boolean {
        return when (sourceType) {
            0 -> position < (source as IntArray).size
            else -> position < (source as QuickEditViewState).size()
        }
    }

    override fun nextInt(): Int {
        return when (sourceType) {
            0 -> {
                try {
                    (source as IntArray)[position++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // position++ ran before the failed read, so this keeps position at size after
                    // a call past the end.
                    position--
                    throw NoSuchElementException(e.message)
                }
            }
            else -> (source as QuickEditViewState).get(position++)
        }
    }
}
