/*
 * Walks a LongArray front to back, handing out one element per nextLong call.
 */
package app.arrays.iterators

class LongArrayIterator(private val array: LongArray) : LongIterator() {

    var position = 0

    override operator fun hasNext(): Boolean = position < array.size

    override fun nextLong(): Long {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the early increment, so calls past the end keep position at array.size.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
