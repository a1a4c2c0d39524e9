/*
 * Converts joined rows into domain models, one model per row and in input order. Each row holds a
 * media-to-ingest entity with its feedbacks, files to upload and an optional album.
 */
package app.media5

import album2.AlbumState
import app.model3.AnglesDomainModel
import app.model3.MediaToIngestDomainModel
import mapper.toDomain
import mapper.toHdrProcessingMode
import mapper.toStatusUi
import media.entity.MediaToIngestWithFeedbacksAndFileToUploadModel

/**
 * Collects [MediaToIngestWithFeedbacksAndFileToUploadModel] list
 * and maps them to [MediaToIngestDomainModel] domain models.
 */
internal class MediaItemsMapper() : suspend (List<MediaToIngestWithFeedbacksAndFileToUploadModel>) -> List<MediaToIngestDomainModel> {

    /**
     * An empty input gives an empty list, and the mapper keeps no state, so one instance can serve
     * any number of calls.
     */
    override suspend operator fun invoke(
        entities: List<MediaToIngestWithFeedbacksAndFileToUploadModel>
    ): List<MediaToIngestDomainModel> {
        return entities.map { entity ->
            val media = entity.mediaToIngest
            // A null album counts as not failed, so isAlbumInFailStatus is true only when the album
            // exists with status FAILED.
            MediaToIngestDomainModel(
                mediaId = media.mediaId,
                albumId = media.albumId,
                localId = media.localId,
                reference = media.reference,
                shotName = media.shotName,
                locale = media.locale,
                feedbacks = entity.feedbacks.map { it.toDomain() },
                angles = AnglesDomainModel(media.angles.angleX, media.angles.angleY),
                filesToUpload = ArrayList(entity.filesToUpload.map { it.toDomain() }),
                isCompressed = media.isCompressed,
                hdrMode = media.hdrMode.toHdrProcessingMode(),
                hdrClassifierResponse = media.hdrClassifierResponse,
                batchId = media.batchId,
                batchCreationDate = media.batchCreationDate,
                isValidatedByUser = media.isValidatedByUser,
                roomType = media.roomType,
                isAlbumInFailStatus = entity.album?.status == AlbumState.FAILED,
                status = media.status.toStatusUi()
            )
        }
    }

}
