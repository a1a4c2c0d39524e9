package media.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "media_version")
/**
 * remoteId is the key that MediaRatingEntityModel.versionRemoteId names. The rebuilt table has no
 * foreign key or index on mediaId.
 */
data class MediaVersionEntityModel(
    @PrimaryKey @ColumnInfo(name = "remote_id") val remoteId: String,
    @ColumnInfo(name = "media_id") val mediaId: Int,
    @ColumnInfo(name = "cdn_s3_key") val cdnS3Key: String,
    @ColumnInfo(name = "order") val order: Int,
    @ColumnInfo(name = "date") val date: Date?,
    @ColumnInfo(name = "tag") val tag: String?
)
