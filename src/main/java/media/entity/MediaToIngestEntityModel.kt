package media.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date
import java.util.Locale

/**
 * Represents the data necessary to ingest a media.
 */
@Entity(
    tableName = "media_ingest",
    indices = [
        Index("media_id")
    ],
    foreignKeys = [
        ForeignKey(
            entity = MediaEntityModel::class,
            parentColumns = ["local_id"],
            childColumns = ["media_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Deleting a MediaEntityModel deletes its ingests through CASCADE. That cascades on to their
 * feedbacks and files. albumId carries no foreign key, so the database does not check it.
 */
data class MediaToIngestEntityModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "local_id") val localId: Int,
    @ColumnInfo(name = "reference") val reference: String,
    @ColumnInfo(name = "media_id") val mediaId: Int,
    @ColumnInfo(name = "album_id") val albumId: Int,
    @ColumnInfo(name = "locale") val locale: Locale,
    @ColumnInfo(name = "shot_name") val shotName: String,
    @ColumnInfo(name = "angle") val angles: AnglesEntityModel,
    @ColumnInfo(name = "hdr_mode") val hdrMode: HdrMode,
    @ColumnInfo(name = "is_compressed") val isCompressed: Boolean,
    @ColumnInfo(name = "hdr_classifier_response") val hdrClassifierResponse: Boolean,
    @ColumnInfo(name = "batch_id") val batchId: String?,
    @ColumnInfo(name = "batch_creation_date") val batchCreationDate: Date?,
    @ColumnInfo(name = "is_validated_by_user") val isValidatedByUser: Boolean,
    @ColumnInfo(name = "room_type") val roomType: String,
    @ColumnInfo(name = "status") val status: String?,
)
