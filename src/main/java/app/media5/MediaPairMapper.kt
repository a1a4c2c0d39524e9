/*
 * Applies the same pair-to-domain mapping for one fixed media-to-ingest entity, once per item in
 * the branch 2 list of IngestFetchers.
 */
package app.media5

import app.model3.MediaToIngestDomainModel
import mapper.toMediaToIngestDomain
import media.entity.FileToUploadEntityModel
import media.entity.MediaToIngestEntityModel
import media.entity.MediaToIngestFeedbackEntityModel

/**
 * Collector for DAO query that maps pair of feedbacks and files to domain model.
 */
internal class MediaPairMapper(
    private val media: MediaToIngestEntityModel
) : suspend (Pair<List<MediaToIngestFeedbackEntityModel>, List<FileToUploadEntityModel>>) -> MediaToIngestDomainModel {

    override suspend operator fun invoke(
        value: Pair<List<MediaToIngestFeedbackEntityModel>, List<FileToUploadEntityModel>>
    ): MediaToIngestDomainModel {
        // The named arguments send the Pair's second slot, the files, to filesToUpload and its
        // first slot, the feedbacks, to feedbacks.
        return media.toMediaToIngestDomain(
            filesToUpload = value.second,
            feedbacks = value.first
        )
    }

}
