package albumsorting

import albums.Album
import app.ui3.ItemComparator

/**
 * The album list's orders (app.ui3.ItemComparator), by kind: 0 oldest first, 1 title A to Z, 2
 * newest first, 3 title Z to A (the list picks 2, 0, 1, 3 for NEW_TO_OLD, OLD_TO_NEW, A_Z, Z_A),
 * over the list's untyped items.
 */
class AlbumComparator(kind: Int) : Comparator<Any?> {
    private val comparator = ItemComparator(kind)

    override fun compare(first: Any?, second: Any?): Int = comparator.compare(first as Album, second as Album)
}
