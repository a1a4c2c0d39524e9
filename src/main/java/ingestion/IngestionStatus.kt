package ingestion

/** The media-to-ingest status (app.model3.IngestionStatus) as the upload body imports it. */
typealias IngestionStatus = app.model3.IngestionStatus
