/*
 * Describes one file queued for upload, tied by local ids to its album and ingestion record.
 */
package app.model3

data class FileToUploadDomainModel(
    val localId: Int,
    val albumLocalId: Int,
    val mediaToIngestId: Int,
    val hasPreUploadFailed: Boolean,
    val isImportedFromGallery: Boolean,
    val filePath: String,
    val isFinal: Boolean,
    val exposure: ExposureLevel?,
    val url: String,
)
