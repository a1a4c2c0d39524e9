/*
 * Turns the feedbacks-and-files pair for one fixed media-to-ingest entity into a domain model.
 * IngestFetchers maps each branch 0 combined DAO flow through it, so it runs once for every pair
 * emitted.
 */
package app.media5

import app.model3.MediaToIngestDomainModel
import mapper.toMediaToIngestDomain
import media.entity.FileToUploadEntityModel
import media.entity.MediaToIngestEntityModel
import media.entity.MediaToIngestFeedbackEntityModel

/**
 * Collector for DAO query that maps Pair<List<MediaToIngestFeedbackEntityModel>, List<FileToUploadEntityModel>>
 * to domain model using shared extension function.
 */
internal class AlbumPairMapper(
    private val media: MediaToIngestEntityModel
) : suspend (Pair<List<MediaToIngestFeedbackEntityModel>, List<FileToUploadEntityModel>>) -> MediaToIngestDomainModel {

    override suspend operator fun invoke(
        value: Pair<List<MediaToIngestFeedbackEntityModel>, List<FileToUploadEntityModel>>
    ): MediaToIngestDomainModel {
        // The Pair holds feedbacks first and files second, so the named arguments swap them into
        // the matching parameters.
        return media.toMediaToIngestDomain(
            filesToUpload = value.second,
            feedbacks = value.first
        )
    }

}
