/*
 * Checks the three orderings of ItemComparator on home album models that differ only in title and
 * creation time, with every other field held constant.
 */
package app.ui3

import app.home2.HomeAlbumUiModel
import app.home2.NoBanner
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class ItemComparatorTest {

    /**
     * createdAt is used twice: as the Date's milliseconds and, converted to Int, as localId, so
     * albums with different timestamps also get different ids.
     */
    private fun album(title: String, createdAt: Long) = HomeAlbumUiModel(
        totalMedias = 0,
        cover = null,
        title = title,
        titleColor = 0L,
        subtitleColor = 0L,
        showBottomGradient = false,
        localId = createdAt.toInt(),
        remoteId = null,
        createdAt = Date(createdAt),
        statusTrackingValue = "processed",
        status = NoBanner,
    )

    @Test
    fun titlesSortIgnoringCaseAndDatesSortNewestFirstForType2() {
        // The timestamps 1, 3, 2 follow neither title order nor date order, so each type has to
        // reorder the list: type 2 puts Alpha(3) first, then gamma(2), then beta(1).
        val albums = listOf(album("beta", 1), album("Alpha", 3), album("gamma", 2))

        // Type 1 is title ascending, case-insensitive; type 3 reverses it.
        assertEquals(listOf("Alpha", "beta", "gamma"), albums.sortedWith(ItemComparator(1)).map { it.title })
        assertEquals(listOf("gamma", "beta", "Alpha"), albums.sortedWith(ItemComparator(3)).map { it.title })
        // Type 2 is createdAt descending.
        assertEquals(listOf("Alpha", "gamma", "beta"), albums.sortedWith(ItemComparator(2)).map { it.title })
    }
}
