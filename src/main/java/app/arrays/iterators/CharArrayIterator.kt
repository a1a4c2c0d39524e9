/*
 * Walks a CharArray front to back, handing out one element per nextChar call.
 */
package app.arrays.iterators

class CharArrayIterator(private val array: CharArray) : CharIterator() {

    var position = 0

    override operator fun hasNext(): Boolean = position < array.size

    override fun nextChar(): Char {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the early increment, so calls past the end keep position at array.size.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
