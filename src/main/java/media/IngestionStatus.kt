package media

/** The media-to-ingest status (app.model3.IngestionStatus) as the ingestion body imports it. */
typealias IngestionStatus = app.model3.IngestionStatus
