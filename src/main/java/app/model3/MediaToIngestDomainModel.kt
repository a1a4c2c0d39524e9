/*
 * Describes one media item moving through ingestion, with its shot details, processing settings
 * and files to upload; the derived properties read filesToUpload once, at construction.
 */
package app.model3

import java.util.Date
import java.util.Locale

data class MediaToIngestDomainModel(
    val localId: Int,
    val albumId: Int,
    val mediaId: Int,
    val reference: String,
    val shotName: String,
    val locale: Locale,
    val feedbacks: List<FeedbackQuestionDomainModel>,
    val angles: AnglesDomainModel,
    val filesToUpload: ArrayList<FileToUploadDomainModel>,
    val isCompressed: Boolean,
    val hdrMode: ProcessingBackend,
    val hdrClassifierResponse: Boolean,
    val batchId: String?,
    val batchCreationDate: Date?,
    val isValidatedByUser: Boolean,
    val roomType: String,
    val isAlbumInFailStatus: Boolean,
    val status: IngestionStatus,
) {
    /**
     * Null when no file is marked final; only the first final file counts.
     */
    val finalFile = filesToUpload.firstOrNull { it.isFinal }
    /**
     * True only if a final file exists and every file, the final one included, has a non-blank
     * url.
     */
    val hasUploadedUrl = finalFile?.url?.isNotBlank() == true && filesToUpload.all { it.url.isNotBlank() }
    val hasPreUploadFailure = filesToUpload.any { it.hasPreUploadFailed }

    companion object {
        val DEFAULT_STATUS = IngestionStatus.TO_BE_PROCESSED
    }
}
