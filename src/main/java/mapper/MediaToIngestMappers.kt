package mapper

import app.media5.MediaItemsMapper
import app.model3.FeedbackQuestionDomainModel
import app.model3.IngestionStatus
import app.model3.ExposureLevel
import app.model3.FileToUploadDomainModel
import app.model3.MediaToIngestDomainModel
import app.model3.ProcessingBackend
import media.entity.FileToUploadEntityModel
import media.entity.HdrMode
import media.entity.MediaToIngestEntityModel
import media.entity.MediaToIngestFeedbackEntityModel
import media.entity.MediaToIngestWithFeedbacksAndFileToUploadModel

/**
 * A stored media_ingest row with its files to upload and feedbacks as the domain model, through the
 * first commit's app.media5.MediaItemsMapper. The row comes without its album here, so
 * isAlbumInFailStatus is false.
 */
suspend fun MediaToIngestEntityModel.toMediaToIngestDomain(
    filesToUpload: List<FileToUploadEntityModel>,
    feedbacks: List<MediaToIngestFeedbackEntityModel>,
): MediaToIngestDomainModel =
    MediaItemsMapper()(listOf(MediaToIngestWithFeedbacksAndFileToUploadModel(this, ArrayList(feedbacks), ArrayList(filesToUpload), null))).single()

// The enums go over by name (HdrMode -> ProcessingBackend, Exposition -> ExposureLevel, FeedbackType
// -> ImageIssue, status -> IngestionStatus), as in app/mapping/AlbumEntityMappers; a row without
// status has the default one.
fun MediaToIngestFeedbackEntityModel.toDomain(): FeedbackQuestionDomainModel = FeedbackQuestionDomainModel.valueOf(feedbackType.name)

fun FileToUploadEntityModel.toDomain(): FileToUploadDomainModel = FileToUploadDomainModel(
    localId = localId,
    albumLocalId = albumLocalId,
    mediaToIngestId = mediaToIngestId,
    hasPreUploadFailed = hasPreUploadFailed,
    isImportedFromGallery = isImportedFromGallery,
    filePath = filePath,
    isFinal = isFinalFile,
    exposure = exposition?.let { exposition -> ExposureLevel.valueOf(exposition.name) },
    url = url,
)

fun HdrMode.toHdrProcessingMode(): ProcessingBackend = ProcessingBackend.valueOf(name)

fun String?.toStatusUi(): IngestionStatus = this?.let { IngestionStatus.valueOf(it) } ?: MediaToIngestDomainModel.DEFAULT_STATUS
