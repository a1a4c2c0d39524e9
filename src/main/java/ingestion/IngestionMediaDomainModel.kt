/*
 * Groups a media item to ingest with its album, album reference, option feedbacks, optional
 * workspace settings and the album's media size.
 */
package ingestion

import app.album3.AlbumDomainModel
import app.config.workspace.JsonConfigEntityModel
import app.option.OptionDomainModel as IngestOptionsDomainModel
import media3.MediaWithMediaToIngestDomainModel

data class IngestionMediaDomainModel(
    val media: MediaWithMediaToIngestDomainModel,
    val album: AlbumDomainModel,
    val albumReference: String,
    val feedbacks: List<IngestOptionsDomainModel>,
    val settings: JsonConfigEntityModel?,
    val albumMediaSize: Int,
)
