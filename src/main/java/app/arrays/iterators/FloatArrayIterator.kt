/*
 * Walks a FloatArray front to back, handing out one element per nextFloat call.
 */
package app.arrays.iterators

class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {

    var position = 0

    override operator fun hasNext(): Boolean = position < array.size

    override fun nextFloat(): Float {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the early increment, so calls past the end keep position at array.size.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
