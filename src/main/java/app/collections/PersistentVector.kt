/*
 * Holds more than 32 items as a trie of arrays plus a tail array holding the last block of up to
 * 32. get either reads the tail or descends the trie one level per five bits of shift, and
 * listIterator hands the same arrays to PersistentVectorIterator.
 */
package app.collections

import app.camera.extractBits
import app.util.checkElementIndex
import app.util.checkPositionIndex

internal class PersistentVector(
    private val root: Array<Any?>,
    private val tail: Array<Any?>,
    override val size: Int,
    private val shift: Int,
) : PersistentListBase<Any?>() {

    init {
        require(size > 32) { "Trie-based persistent vector should have at least 33 elements, got $size" }
    }

    override fun get(index: Int): Any? {
        checkElementIndex(index, size)

        // The last block of up to 32 elements is kept in the tail; the rest is found by walking the trie.
        return (if (((size - 1) and 0x1f.inv()) <= index) {
            // Example: size 40 puts the tail start at 32, so index 35 reads tail[3].
            tail
        } else {
            (shift downTo 1 step 5).fold(root) { node, level ->
                node[index.extractBits(level)] as Array<Any?>
            }
        })[index and 0x1f]
    }

    override fun listIterator(index: Int): ListIterator<Any?> {
        checkPositionIndex(index, size)
        return PersistentVectorIterator(
            index = index,
            size = size,
            depth = shift / 5 + 1,
            root = root,
            tail = tail,
        )
    }
}
