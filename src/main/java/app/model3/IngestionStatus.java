package app.model3;

/**
 * Lifecycle status through processing, upload and ingestion.
 */
public enum IngestionStatus {
    /** Unknown status */
    UNKNOWN,
    /** Waiting for processing */
    TO_BE_PROCESSED,
    /** Currently processing */
    PROCESSING,
    /** Processing done, waiting for upload */
    TO_BE_UPLOADED,
    /** Currently uploading */
    UPLOADING,
    /** Uploaded, waiting for ingestion */
    TO_BE_INGESTED,
    /** Currently ingesting */
    INGESTING,
    /** Ingestion complete */
    INGESTED,
    /** Upload failed */
    ERROR_UPLOADING,
    /** Ingestion failed */
    ERROR_INGESTING
}
