package mapper

import app.model3.FeedbackQuestionDomainModel
import app.model3.IngestionStatus
import app.model3.AnglesDomainModel
import app.model3.ExposureLevel
import app.model3.FileToUploadDomainModel
import app.model3.MediaToIngestDomainModel
import app.model3.ProcessingBackend
import media.entity.FileToUploadEntityModel
import media.entity.MediaToIngestEntityModel
import media.entity.MediaToIngestFeedbackEntityModel

/**
 * A stored media_ingest row with its files to upload and feedbacks as the domain model. The row
 * alone says nothing of its album, so isAlbumInFailStatus is false; a row without status has the
 * default one. The enums go over by name (HdrMode -> ProcessingBackend, Exposition -> ExposureLevel,
 * FeedbackType -> ImageIssue, status -> IngestionStatus), as in app/mapping/AlbumEntityMappers.
 */
fun MediaToIngestEntityModel.toMediaToIngestDomain(
    filesToUpload: List<FileToUploadEntityModel>,
    feedbacks: List<MediaToIngestFeedbackEntityModel>,
): MediaToIngestDomainModel = MediaToIngestDomainModel(
    localId = localId,
    albumId = albumId,
    mediaId = mediaId,
    reference = reference,
    shotName = shotName,
    locale = locale,
    feedbacks = feedbacks.map { FeedbackQuestionDomainModel.valueOf(it.feedbackType.name) },
    angles = AnglesDomainModel(angles.angleX, angles.angleY),
    filesToUpload = ArrayList(filesToUpload.map {
        FileToUploadDomainModel(
            localId = it.localId,
            albumLocalId = it.albumLocalId,
            mediaToIngestId = it.mediaToIngestId,
            hasPreUploadFailed = it.hasPreUploadFailed,
            isImportedFromGallery = it.isImportedFromGallery,
            filePath = it.filePath,
            isFinal = it.isFinalFile,
            exposure = it.exposition?.let { exposition -> ExposureLevel.valueOf(exposition.name) },
            url = it.url,
        )
    }),
    isCompressed = isCompressed,
    hdrMode = ProcessingBackend.valueOf(hdrMode.name),
    hdrClassifierResponse = hdrClassifierResponse,
    batchId = batchId,
    batchCreationDate = batchCreationDate,
    isValidatedByUser = isValidatedByUser,
    roomType = roomType,
    isAlbumInFailStatus = false,
    status = status?.let { IngestionStatus.valueOf(it) } ?: MediaToIngestDomainModel.DEFAULT_STATUS,
)
