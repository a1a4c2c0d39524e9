package app.album.sync

import app.album3.IngestionStatus as View
import app.model3.IngestionStatus
import app.support.ItemListRunner
import app.support.MediaSource
import javax.inject.Inject
import ri.X_2

/**
 * Marks the album's media that failed upload or ingestion as to be uploaded
 * again, then sets the album's status to TO_INGEST.
 */
class PendingUploadSync @Inject constructor(
    private val ingestDao: IngestDao,
    private val mediaRepository: MediaSource,
    private val uploadDao: ItemListRunner
) {
    suspend fun syncPending(albumId: Int) {
        val media = X_2.o(mediaRepository.observeMedias(albumId))
        // Only media in ERROR_UPLOADING or ERROR_INGESTING are reset. If no media is found, the
        // list is empty.
        val failedIds = media
            ?.filter { it.status == IngestionStatus.ERROR_UPLOADING || it.status == IngestionStatus.ERROR_INGESTING }
            ?.map { it.localId }
            ?: emptyList()
        // This runs even with an empty id list.
        uploadDao.runWithItems(failedIds, IngestionStatus.TO_BE_UPLOADED)
        // The album moves to TO_INGEST even when nothing failed.
        ingestDao.updateStatus(albumId, View.TO_INGEST)
    }
}
