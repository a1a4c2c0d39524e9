package media.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "media_rating")
/**
 * id is the primary key (migration 24 makes it so); versionRemoteId names the rated version and
 * carries no foreign key.
 */
data class MediaRatingEntityModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "version_remote_id") val versionRemoteId: String,
    @ColumnInfo(name = "positive_rating") val positiveRating: Boolean,
    @ColumnInfo(name = "negative_rating") val negativeRating: Boolean
)
