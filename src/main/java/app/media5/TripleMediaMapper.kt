/*
 * Maps a triple of an optional media-to-ingest entity, its feedbacks and its files to an optional
 * domain model. It holds no state of its own.
 */
package app.media5

import app.model3.MediaToIngestDomainModel
import mapper.toMediaToIngestDomain
import media.entity.FileToUploadEntityModel
import media.entity.MediaToIngestEntityModel
import media.entity.MediaToIngestFeedbackEntityModel

/**
 * Collector for DAO query that maps Triple<MediaToIngestEntityModel?, List<MediaToIngestFeedbackEntityModel>,
 * List<FileToUploadEntityModel>> to MediaToIngestDomainModel using shared extension functions.
 */
internal class TripleMediaMapper() : suspend (Triple<MediaToIngestEntityModel?, List<MediaToIngestFeedbackEntityModel>, List<FileToUploadEntityModel>>) -> MediaToIngestDomainModel? {

    override suspend operator fun invoke(
        value: Triple<
            MediaToIngestEntityModel?,
            List<MediaToIngestFeedbackEntityModel>,
            List<FileToUploadEntityModel>
            >,
    ): MediaToIngestDomainModel? {
        val (media, feedbacks, files) = value
        // A null entity yields null and both lists are dropped. Otherwise files are passed before
        // feedbacks, in the same positional order as IngestPairMapper.
        return media?.toMediaToIngestDomain(files, feedbacks)
    }

}
