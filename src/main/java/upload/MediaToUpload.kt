package upload

/** A media waiting for upload, as MediaViewModel.enqueueUploads reads it: its album and batch (none: null). */
data class MediaToUpload(
    val id: Int,
    val albumLocalId: Int,
    val batchId: String?,
)
