/*
 * Maps the feedbacks-and-files pair for one fixed media-to-ingest entity to a domain model.
 * IngestFetchers uses it in its single-item branch.
 */
package app.media5

import app.model3.MediaToIngestDomainModel
import mapper.toMediaToIngestDomain
import media.entity.FileToUploadEntityModel
import media.entity.MediaToIngestEntityModel
import media.entity.MediaToIngestFeedbackEntityModel

/**
 * Collector for DAO query that maps Pair<List<MediaToIngestFeedbackEntityModel>, List<FileToUploadEntityModel>>
 * to MediaToIngestDomainModel using shared extension function.
 */
internal class IngestPairMapper(
    private val media: MediaToIngestEntityModel
) : suspend (Pair<List<MediaToIngestFeedbackEntityModel>, List<FileToUploadEntityModel>>) -> MediaToIngestDomainModel {

    override suspend operator fun invoke(
        value: Pair<List<MediaToIngestFeedbackEntityModel>, List<FileToUploadEntityModel>>
    ): MediaToIngestDomainModel {
        // Files go in as the first argument and feedbacks as the second, the reverse of their
        // order in the Pair.
        return media.toMediaToIngestDomain(value.second, value.first)
    }

}
