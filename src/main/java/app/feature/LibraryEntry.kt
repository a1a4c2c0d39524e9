package app.feature

import app.album2.ListEntry
import app.album3.AlbumDomainModel
import app.model3.MediaToIngestDomainModel
import media3.MediaDomainModel

/**
 * The combine step of one album's library entry (FlowBuilderLambda kind 9): the album's medias to
 * ingest and its stored medias are merged by [UploadStateMerger]. [continuation] is the lambda's own
 * and unused.
 */
class LibraryEntry(
    private val album: AlbumDomainModel,
    @Suppress("unused") private val continuation: Any?,
) : suspend (List<MediaToIngestDomainModel>?, List<MediaDomainModel>) -> ListEntry {
    override suspend fun invoke(toIngest: List<MediaToIngestDomainModel>?, medias: List<MediaDomainModel>): ListEntry =
        UploadStateMerger(album)(medias, toIngest.orEmpty())
}
