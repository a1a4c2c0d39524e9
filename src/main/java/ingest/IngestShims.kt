package ingest

// ingest.IngestOwner is the app's app.util2.IngestOwner (the signed-in user's id holder).
typealias IngestOwner = app.util2.IngestOwner
