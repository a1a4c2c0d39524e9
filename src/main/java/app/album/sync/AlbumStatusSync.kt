/*
 * Merges each album with the record that mediaLookup finds for its remote id and stores the whole
 * merged list locally for the given user. Albums with no match only get their status adjusted.
 * Matched albums take their localId, viewedByUser and rate from the match. Cover, media count and
 * status depend on whether MediaFailureChecker reports that the album's medias are settled. The
 * insert runs once, after every album is merged.
 */
package app.album.sync

import app.album.repository.AlbumRepository
import app.album3.AlbumDomainModel
import app.album3.IngestionStatus
import app.mapping.asEntity
import kotlinx.coroutines.flow.first

class AlbumStatusSync(
    private val dataSource: AlbumRepository,
    private val mediaLookup: UpsertMediaContinuation,
    private val failureChecker: MediaFailureChecker,
) {
    suspend fun syncAlbums(albums: List<AlbumDomainModel>, userId: String): List<AlbumDomainModel> {
        val merged = albums.map { album ->
            val remoteId = album.remoteId ?: ""
            // A null remoteId is looked up as the empty string.
            val remote = mediaLookup.lookup(remoteId).first()
            if (remote == null) {
                // An unmatched album with zero medias returns to EDITING, and any other unmatched
                // album keeps its status.
                val newStatus = if (album.totalMedias == 0) IngestionStatus.EDITING else album.status
                album.copy(status = newStatus)
            } else {
                val allProcessed = failureChecker.allMediaSettled(remote.localId)
                // When the medias are settled, the album's own cover and count win; otherwise the
                // matched count is used and the matched cover only fills a missing one.
                val coverUrl = if (allProcessed) album.coverUrl else album.coverUrl ?: remote.coverUrl
                val totalMedias = if (allProcessed) album.totalMedias else remote.totalMedias
                // Keeps the looked-up status unless the album is PROCESSED, its medias are settled
                // and the looked-up one is not FAILED.
                val newStatus = when {
                    // This branch is checked first, so a FAILED match turns a PROCESSED album
                    // FAILED even when its medias are settled.
                    remote.status == IngestionStatus.FAILED && album.status == IngestionStatus.PROCESSED -> remote.status
                    remote.status == IngestionStatus.INGESTING && !allProcessed -> IngestionStatus.INGESTING
                    allProcessed && album.status == IngestionStatus.PROCESSED -> album.status
                    else -> remote.status
                }
                album.copy(
                    localId = remote.localId,
                    coverUrl = coverUrl,
                    viewedByUser = remote.viewedByUser,
                    rate = remote.rate,
                    totalMedias = totalMedias,
                    status = newStatus,
                )
            }
        }

        // Albums are stored in the same order as the input list, using the merged values that are
        // returned.
        dataSource.localSource.insertAlbums(merged.map { it.asEntity(userId) })
        return merged
    }
}
