package errors

/**
 * Error reported by album, ingestion and auth use cases inside an ErrorResult; every kind carries
 * a readable message.
 */
interface AlbumError {
    val message: String
}
