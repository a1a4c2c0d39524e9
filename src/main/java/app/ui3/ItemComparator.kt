/*
 * Compares two HomeAlbumUiModel items on one key chosen by type, so one instance sorts a list by
 * creation time or by title in either direction.
 */
package app.ui3

import app.home2.HomeAlbumUiModel
import java.util.Comparator
import java.util.Locale

class ItemComparator(val type: Int) : Comparator<HomeAlbumUiModel> {
    override fun compare(first: HomeAlbumUiModel, second: HomeAlbumUiModel): Int {
        // Any type other than 0, 1 or 2, including negative values, falls through to title
        // descending. Descending orders swap the arguments instead of negating a result.
        return when (type) {
            // createdAt, ascending
            0 -> compareValues(first.createdAt, second.createdAt)

            // Title ascending; lowercasing makes the order case-insensitive
            1 -> compareValues(
                first.title.lowercase(Locale.ROOT),
                second.title.lowercase(Locale.ROOT)
            )

            // createdAt, descending
            2 -> compareValues(second.createdAt, first.createdAt)

            // Title descending, case-insensitive
            else -> compareValues(
                second.title.lowercase(Locale.ROOT),
                first.title.lowercase(Locale.ROOT)
            )
        }
    }
}
