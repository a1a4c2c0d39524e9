/*
 * Builds a ListEntry for one album by pairing each media with its first ingest record whose
 * mediaId matches the media's local id, then deriving counts from those pairs. When media are
 * present, the album's totalMedias is recounted from the pairs; when there are none, it becomes
 * the stored total plus the count of pre-upload failures.
 */
package app.feature

import app.album2.ListEntry
import app.album2.MediaWithMediaToIngestDomainModel as MediaWithMediaToIngest
import app.album3.AlbumDomainModel
import app.album3.IngestionStatus
import app.model3.MediaToIngestDomainModel
import app.model3.IngestionStatus as MediaToIngestStatus
import media3.MediaDomainModel

internal class UploadStateMerger(
    private val state: AlbumDomainModel,
) {
    operator fun invoke(
        medias: List<MediaDomainModel>,
        toIngest: List<MediaToIngestDomainModel>,
    ): ListEntry {
        val albumMedias = medias.map { media -> MediaWithMediaToIngest(media, toIngest.firstOrNull { it.mediaId == media.localId }) }
        val processing = state.status == IngestionStatus.INGESTING || state.status == IngestionStatus.TO_INGEST
        val preUploadErrors = albumMedias.filter { it.mediaToIngest?.hasPreUploadFailure ?: false }.size
        val albumTotalMedias = if (medias.isNotEmpty()) {
            // Media without an ingest record still count; for example, 3 media where one record is
            // not user-validated gives 2.
            albumMedias.filter { it.mediaToIngest?.isValidatedByUser ?: true }.size
        } else state.totalMedias + preUploadErrors
        val newState = state.copy(totalMedias = albumTotalMedias)
        return ListEntry(
            album = newState,
            selectedPhotoCount = albumMedias.filter {
                // Counts only validated records whose status is neither of the two error states.
                it.mediaToIngest?.isValidatedByUser == true && it.mediaToIngest.status !in listOf(
                    MediaToIngestStatus.ERROR_UPLOADING,
                    MediaToIngestStatus.ERROR_INGESTING,
                )
            }.size,
            ingestingPhotoCount = if (processing) {
                // Only while the album is INGESTING or TO_INGEST, this counts validated records
                // with a non-blank final file url; otherwise the count is -1.
                albumMedias
                    .filter { !it.mediaToIngest?.finalFile?.url.isNullOrBlank() }
                    .filter { it.mediaToIngest?.isValidatedByUser == true }
                    .size
            } else {
                -1
            },
        )
    }
}
