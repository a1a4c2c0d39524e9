package media.entity

import album2.AlbumEntityModel
import androidx.room.Embedded
import androidx.room.Relation

/**
 * Children are matched on localId = mediaToIngestId. Lists are empty when no rows match. album is
 * null when no album id equals albumId.
 */
data class MediaToIngestWithFeedbacksAndFileToUploadModel(
    @Embedded val mediaToIngest: MediaToIngestEntityModel,
    @Relation(
        parentColumn = "localId",
        entityColumn = "mediaToIngestId"
    )
    val feedbacks: ArrayList<MediaToIngestFeedbackEntityModel>,
    @Relation(
        parentColumn = "localId",
        entityColumn = "mediaToIngestId"
    )
    val filesToUpload: ArrayList<FileToUploadEntityModel>,
    @Relation(
        parentColumn = "albumId",
        entityColumn = "id"
    )
    val album: AlbumEntityModel?
)
