package album2

/**
 * State of an album row; stored in `album`.`state` as the lowercase name (ValueHelper
 * albumStatusToString / parseAlbumStatus).
 */
enum class AlbumState {
    EDITING,
    TO_INGEST,
    INGESTING,
    INGESTED,
    PROCESSED,
    FAILED,
}
