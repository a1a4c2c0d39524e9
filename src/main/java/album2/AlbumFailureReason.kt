package album2

/**
 * Why an album last failed; stored in `album`.`last_failing_reason` as the lowercase name
 * (ValueHelper reasonToString / parseReason, default 'unknown').
 */
enum class AlbumFailureReason {
    UNKNOWN,
    INGESTION_POLLING,
    INGESTION_MEDIA_WITH_FAILURE,
    INGESTION_INVALID_INGESTION_DATA,
    CREATION_INVALID_DATA,
    CREATION_NOT_ENOUGH_CREDITS,
}
