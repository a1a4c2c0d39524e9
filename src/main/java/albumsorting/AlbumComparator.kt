package albumsorting

import albums.Album

/**
 * The album list's orders, by kind: 0 oldest first, 1 title A to Z, 2 newest first, 3 title Z to A
 * (the list picks 2, 0, 1, 3 for NEW_TO_OLD, OLD_TO_NEW, A_Z, Z_A).
 */
class AlbumComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val a = first as Album
        val b = second as Album
        return when (kind) {
            0 -> a.creationDate.compareTo(b.creationDate)
            1 -> a.title.compareTo(b.title, ignoreCase = true)
            2 -> b.creationDate.compareTo(a.creationDate)
            else -> b.title.compareTo(a.title, ignoreCase = true)
        }
    }
}
