/*
 * Room relation model that loads a media_ingest row with the feedbacks and files whose
 * media_to_ingest_id matches it.
 */
package media.entity

import album2.AlbumEntityModel
import androidx.room.Embedded
import androidx.room.Relation

/**
 * album is null when no album row's local_id equals album_id, which has no foreign key.
 */
data class MediaToIngestWithFeedbacksAndFileToUploadModel(
    @Embedded val mediaToIngest: MediaToIngestEntityModel,
    @Relation(
        parentColumn = "local_id",
        entityColumn = "media_to_ingest_id"
    )
    val feedbacks: ArrayList<MediaToIngestFeedbackEntityModel>,
    @Relation(
        parentColumn = "local_id",
        entityColumn = "media_to_ingest_id"
    )
    val filesToUpload: ArrayList<FileToUploadEntityModel>,
    @Relation(
        parentColumn = "album_id",
        entityColumn = "local_id"
    )
    val album: AlbumEntityModel?
)
