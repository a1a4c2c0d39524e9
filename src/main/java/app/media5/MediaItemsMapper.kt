package app.media5

import app.model3.AnglesDomainModel
import app.model3.MediaToIngestDomainModel
import mapper.toDomain
import mapper.toHdrProcessingMode
import mapper.toStatusUi
import media.entity.MediaToIngestWithFeedbacksAndFileToUploadModel
import upload.UploadStatus

/**
 * Collects [MediaToIngestWithFeedbacksAndFileToUploadModel] list
 * and maps them to [MediaToIngestDomainModel] domain models.
 */
internal class MediaItemsMapper() {

    /**
     * Suspends only to fit the collector shape; it does no I/O.
     */
    suspend operator fun invoke(
        entities: List<MediaToIngestWithFeedbacksAndFileToUploadModel>
    ): List<MediaToIngestDomainModel> {
        // One output per entity, in input order; an empty input gives an empty list.
        return entities.map { entity ->
            val media = entity.mediaToIngest
            // A null upload counts as not failed, so isUploadFailed is true only when an upload
            // exists with status FAILED.
            MediaToIngestDomainModel(
                id = media.id,
                albumId = media.albumId,
                localId = media.localId,
                reference = media.reference,
                shootName = media.shootName,
                locale = media.locale,
                feedbacks = entity.feedbacks.map { it.toDomain() },
                angles = AnglesDomainModel(media.angles.horizontal, media.angles.vertical),
                filesToUpload = entity.filesToUpload.map { it.toDomain() },
                isCompressed = media.isCompressed,
                processingBackend = media.hdrMode.toHdrProcessingMode(),
                hdrModeValueSuggested = media.hdrModeSuggested,
                batchId = media.batchId,
                checkedDate = media.checkedDate,
                isUserVerified = media.isUserVerified,
                roomType = media.roomType,
                isUploadFailed = entity.upload?.status == UploadStatus.FAILED,
                status = media.status.toStatusUi()
            )
        }
    }

}
