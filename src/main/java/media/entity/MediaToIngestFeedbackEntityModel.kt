package media.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [ForeignKey(
        entity = MediaToIngestEntityModel::class,
        parentColumns = ["localId"],
        childColumns = ["mediaToIngestId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("mediaToIngestId")]
)
/**
 * mediaToIngestId is indexed so that the CASCADE delete and the relation lookups need not scan the
 * whole table.
 */
data class MediaToIngestFeedbackEntityModel(
    @PrimaryKey(autoGenerate = true) val localId: Int,
    val mediaToIngestId: Int,
    val feedbackType: FeedbackType
)
