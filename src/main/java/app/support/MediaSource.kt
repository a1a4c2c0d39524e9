package app.support

import app.model3.MediaToIngestDomainModel
import kotlinx.coroutines.flow.Flow

/**
 * The medias to ingest stored for an album (table media_ingest with their feedbacks and files to
 * upload), as the album use cases read them.
 */
interface MediaSource {
    /** The album's medias to ingest, re-emitted on change; null or empty when it has none. */
    fun observeMedias(albumId: Int): Flow<List<MediaToIngestDomainModel>?>
}
