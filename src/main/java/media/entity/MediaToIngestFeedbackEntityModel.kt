package media.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "media_ingest_feedback",
    foreignKeys = [ForeignKey(
        entity = MediaToIngestEntityModel::class,
        parentColumns = ["local_id"],
        childColumns = ["media_to_ingest_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["media_to_ingest_id", "feedback_type"], unique = true)]
)
/**
 * The unique index on (mediaToIngestId, feedbackType) keeps one feedback of a type per media to
 * ingest and spares the CASCADE delete and the relation lookups a scan of the whole table.
 */
data class MediaToIngestFeedbackEntityModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "local_id") val localId: Int,
    @ColumnInfo(name = "media_to_ingest_id") val mediaToIngestId: Int,
    @ColumnInfo(name = "feedback_type") val feedbackType: FeedbackType
)
