package ingestion

import app.album3.AlbumDomainModel
import app.workspace2.WorkspaceConfig
import media3.MediaWithMediaToIngestDomainModel

/**
 * Bundles one media item to ingest with its album, ingest options and workspace config.
 */
data class IngestionMediaDomainModel(
    val mediaWithIngest: MediaWithMediaToIngestDomainModel,
    val album: AlbumDomainModel,
    val albumReference: String,
    val options: List<IngestOptionsDomainModel>,
    val sdkConfig: WorkspaceConfig,
    val albumMediasSize: Int,
)
