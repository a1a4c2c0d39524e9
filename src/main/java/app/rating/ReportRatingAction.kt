package app.rating

/**
 * Reports rating to save it in memory.
 */
class ReportRatingAction(
    private val coordinateAlbumLookupAndSync: AlbumNameHandler,
    private val rating: Int,
) {
    suspend operator fun invoke() {
        // Only the first report is kept; once set, later calls change nothing.
        coordinateAlbumLookupAndSync.reportedRating.compareAndSet(null, rating)
    }
}
