package app.album3

/**
 * Why an album last failed: at creation (not enough credits, invalid data) or during ingestion
 * (polling, invalid ingestion data, a media that failed), or UNKNOWN when none is known.
 */
enum class AlbumSource {
    CREATION_NOT_ENOUGH_CREDITS,
    CREATION_INVALID_DATA,
    INGESTION_POLLING,
    INGESTION_INVALID_INGESTION_DATA,
    INGESTION_MEDIA_WITH_FAILURE,
    UNKNOWN
}
