package app.album3

/**
 * An album's state: being edited on the device, waiting for or in ingestion, ingested,
 * processed by the backend (fully delivered), or failed.
 */
enum class IngestionStatus {
    EDITING,
    TO_INGEST,
    INGESTING,
    INGESTED,
    PROCESSED,
    FAILED;

    /** The status as the album events report it (the home's album click): its name in lower case. */
    fun trackingValue(): String = name.lowercase(java.util.Locale.ROOT)
}
